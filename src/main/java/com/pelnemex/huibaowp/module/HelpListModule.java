/*
 * Posts a help-list query whose request name and single key come from the caller, and handles the
 * reply with the jsonCallback inherited from BaseListModule. getTransactionList is overridden with
 * an empty body.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpListModule extends BaseListModule {


    public HelpListModule(Context mContext) {
        super(mContext);
    }

    @Override
    public void getTransactionList() {

    }

    /**
     * name becomes the request name and key the one content element, sent with the logged-in
     * user's auth id and token.
     */
    public void getHelpDataList(String name, String key) {
        UserInfo info = BaseApplication.getInstance().getLoginUser();
        List<String> mContent = new ArrayList<>();
        mContent.add(key);
        NoticeParam mParams = new NoticeParam();
        mParams.setName(name);
        mParams.setAuth_id(info.getAuthId());
        mParams.setAuth_token(info.getAuthToken());
        mParams.setTicks(StringUtil.getCurrentTimeMins());
        mParams.setContent(mContent);
        Gson gson = new Gson();
        String params = gson.toJson(mParams);
        HttpUtil.postJson(params, jsonCallback);
    }


}
