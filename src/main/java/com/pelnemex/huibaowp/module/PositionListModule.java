/*
 * Requests the user's transaction list with a MYLISTTRANSACTION request that has empty content,
 * and leaves the reply to JsonCallback.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:仓位列表
 */
public class PositionListModule extends BaseListModule {
    public PositionListModule(Context context){
        super(context);
    }

    public void getTransactionList(){
        // Assumes a logged-in user, whose auth id and token authenticate the request. The empty
        // content list is still serialized as an empty array.
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> content = new ArrayList<Object>();
        CommonParam commonParam = new CommonParam();
        commonParam.setName(UrlEnum.MYLISTTRANSACTION.value());
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        commonParam.setContent(content);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(commonParam);
        // Each call creates a fresh JsonCallback instance to handle its reply.
        HttpUtil.postJson(jsonStr,new JsonCallback());
    }
}
