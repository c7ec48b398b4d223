/*
 * Loads the protocol article and shows it in the screen's title bar and web view. initView opens a
 * wait dialog and asks the ProtocalModule for the article. On success, mOnCallback receives an
 * ArticleResultDTO and passes its content to updateArticlePage. Both that method and onError close
 * the dialog.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.ActivityProtocalBinding;
import com.pelnemex.huibaowp.dto.ArticleDTO;
import com.pelnemex.huibaowp.dto.ArticleResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.ProtocalModule;
import com.pelnemex.huibaowp.util.show.ToastUtil;

public class ProtocalViewModule extends IOCProxy<ActivityProtocalBinding, Context> {
    private ProtocalModule mProtocalModule;

    public static ProtocalViewModule newInstance(Context context, AbsModule module, ActivityProtocalBinding binding) {
        return new ProtocalViewModule(context, module, binding);
    }

    /**
     * Leaves mProtocalModule null while initView calls it unconditionally, so only the
     * module-taking factory can load the article.
     */
    public static ProtocalViewModule newInstance(Context context, ActivityProtocalBinding binding) {
        return new ProtocalViewModule(context, null, binding);
    }

    public ProtocalViewModule(Context context, AbsModule module, ActivityProtocalBinding binding) {
        super(context, module, binding);
        if (module != null) {
            mProtocalModule = (ProtocalModule) module;
            mProtocalModule.setCallback(mOnCallback);
        }
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int type, Object obj) {
            // Unlike the list screens, the success payload here is an already parsed
            // ArticleResultDTO, not a JSON string.
            ArticleResultDTO transResult = (ArticleResultDTO) obj;
            ArticleDTO articleDTO = transResult.getContent();
            //刷新页面数据
            updateArticlePage(articleDTO);
        }

        @Override
        public void onError(int type, Object obj) {
            hideWaitDialog();

            if (obj != null) {
                // The error payload is cast to String, so the module must report errors as message
                // text.
                ToastUtil.showShort(mObj, (String)obj);
            }
        }
    };

    @Override
    public void initView() {
        showWaitDialog(mObj.getResources().getString(R.string.load_ing), mObj);
        mProtocalModule.getProtocal(UrlEnum.GETPROTOCOLARTICLE.value());
    }

    private void updateArticlePage(ArticleDTO articleDTO) {
        //标题信息
        mBinding.commonTitle.setMiddleTitle(articleDTO.getTitle());
        //协议内容
        mBinding.webView.loadDataWithBaseURL(null, articleDTO.getContent(),"text/html", "UTF-8",null);

        // The wait dialog closes only after the title and HTML content have been set.
        hideWaitDialog();
    }
}
