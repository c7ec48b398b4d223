/*
 * Requests the detail of one notice for the logged-in user and reports the outcome through the
 * inherited callback or errorCallback. helpDetail serializes a CommonParam with Gson and posts it
 * through HttpUtil, and JsonCallback handles the reply. In release mode the reply body is passed
 * through AndroidDes3Util.decode before parsing, and in debug mode it is parsed as received. The
 * parsed error_code decides whether the DTO is delivered, the token dialog opens, or the code and
 * text are reported.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.ArticleResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HelpDetailModule extends AbsModule {


    public HelpDetailModule(Context mContext) {
        super(mContext);
    }


    /**
     * Needs a logged-in user, because the auth id and token are read from getLoginUser's result
     * without a null check.
     */
    public void helpDetail(long noticeID) {
        // The id travels as the single element of the content list, so a noticeID of 42 serializes
        // as [42].
        List<Object> mContent = new ArrayList<>();
        mContent.add(noticeID);
        UserInfo info = BaseApplication.getInstance().getLoginUser();

        CommonParam mParams = new CommonParam();
        mParams.setName(UrlEnum.NOTICEDETAIL.value());
        mParams.setAuth_id(info.getAuthId());
        mParams.setAuth_token(info.getAuthToken());
        mParams.setTicks(StringUtil.getCurrentTimeMins());
        mParams.setContent(mContent);
        Gson gson = new Gson();
        String params = gson.toJson(mParams);
        HttpUtil.postJson(params, new JsonCallback());
    }


    class JsonCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String json, int id) {
            LogUtil.i("", "success");
            // A null or empty body ends here, and neither callback nor errorCallback is called.
            if (json != null && json.length() > 0) {
                String result = null;
                try {
                    // If the debug mode is neither release nor debug, result stays null. If
                    // decoding throws, the exception is printed and result also stays null. Both
                    // cases end in the NETERROR report below.
                    String debugMode = BaseApplication.getInstance().getDebugMode();
                    if (debugMode.equals("release")) {
                        result = AndroidDes3Util.decode(json);
                    } else if (debugMode.equals("debug")) {
                        result = json;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result == null) {
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(result);
                Gson gson = new Gson();
                ArticleResultDTO mArticleResultDTO = gson.fromJson(result, ArticleResultDTO.class);
                // On 200 the whole ArticleResultDTO is passed on, not only its content. On 401
                // only the token dialog is shown, with no errorCallback.
                if (mArticleResultDTO.getError_code() == 200) {
                    callback(mArticleResultDTO.getError_code(), mArticleResultDTO);
                } else if (mArticleResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(mArticleResultDTO.getError_code(), mArticleResultDTO.getError_text());
                }
            }
        }

    }
}
