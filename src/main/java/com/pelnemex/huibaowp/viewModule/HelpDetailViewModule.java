/*
 * Loads one help article by id and shows it: getData opens a wait dialog and asks the
 * HelpDetailModule, whose reply arrives in mOnCallback. On success the article title fills both
 * the header and a text view, and the body HTML is rewritten so images fit the width before a
 * WebView renders it. Errors close the dialog and show a toast.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.view.View;

import com.pelnemex.huibaowp.databinding.ActivityHelpDetailBinding;
import com.pelnemex.huibaowp.dto.ArticleDTO;
import com.pelnemex.huibaowp.dto.ArticleResultDTO;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.HelpDetailModule;
import com.pelnemex.huibaowp.util.show.ToastUtil;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HelpDetailViewModule extends IOCProxy<ActivityHelpDetailBinding, Context> {

    public static HelpDetailViewModule newInstance(Context obj, AbsModule module, ActivityHelpDetailBinding binding) {
        return new HelpDetailViewModule(obj, module, binding);
    }

    public static HelpDetailViewModule newInstance(Context obj, ActivityHelpDetailBinding binding) {
        return new HelpDetailViewModule(obj, null, binding);
    }

    private HelpDetailModule mHelpDetailModule;

    public HelpDetailViewModule(Context obj, AbsModule module, ActivityHelpDetailBinding binding) {
        super(obj, module, binding);
        // Field initializers have already run, so mOnCallback is set before it is registered; a
        // module that is not a HelpDetailModule fails the cast.
        if (module != null) {
            mHelpDetailModule = (HelpDetailModule) module;
            mHelpDetailModule.setCallback(mOnCallback);
        }
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {
            hideWaitDialog();
            // The success object is cast to ArticleResultDTO, and its content is the article to
            // display.
            ArticleResultDTO articleResultDTO = (ArticleResultDTO) success;
            ArticleDTO articleDTO = articleResultDTO.getContent();
            updateHelpDetailView(articleDTO);
        }

        @Override
        public void onError(int result, Object error) {
            hideWaitDialog();
            if (error == null) return;
            if (error instanceof String) {
                ToastUtil.showShort(mObj, (String) error);
            } else if (error instanceof List) {
                List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) error;
                // Here the whole list is toasted through its toString, not only the first message.
                ToastUtil.showShort(mObj, msg.toString());
            }
        }

    };

    /**
     * Opens the dialog before sending and relies on mOnCallback to close it on either outcome; it
     * needs the module given at construction.
     */
    public void getData(long articleId) {
        showWaitDialog(mObj);
        mHelpDetailModule.helpDetail(articleId);
    }


    private void updateHelpDetailView(ArticleDTO articleDTO) {
        mBinding.commonTitle.setMiddleTitle(articleDTO.getTitle());
        mBinding.titleText.setText(articleDTO.getTitle());
        // A null base URL with explicit text/html and UTF-8 makes the WebView render the rewritten
        // string directly as a page.
        mBinding.webView.loadDataWithBaseURL(null, getNewContent(articleDTO.getContent()), "text/html", "UTF-8", null);
    }

    public void onClickHandler(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Jsoup parses the text into a full document, and every img gets the style
     * width:100%;height:auto;, replacing any style it had. An img styled width:800px, for example,
     * keeps its src but ends up with that full-width style inside the html and body wrapper. Any
     * exception is printed and yields an empty string, so the WebView then gets an empty page.
     */
    public String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("style", "width:100%;height:auto;");
            }
            return doc.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
