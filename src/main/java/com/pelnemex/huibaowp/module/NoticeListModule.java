/*
 * Requests a notice list under a caller-chosen request name and key, and handles the reply with
 * the jsonCallback inherited from BaseListModule.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:公告列表
 */
public class NoticeListModule extends BaseListModule{
    public NoticeListModule(Context context) {
        super(context);
    }

    /**
     * 获取公告列表
     * @param name
     * @param key
     */
    public void getNoticeDataList(String name,String key){
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        // Content is a one-element string list holding key. The request name comes from the name
        // argument rather than UrlEnum, so the caller decides which name is sent.
        List<String> content = new ArrayList<String>();
        content.add(key);
        NoticeParam noticeParam = new NoticeParam();
        noticeParam.setName(name);
        noticeParam.setAuth_id(userInfo.getAuthId());
        noticeParam.setAuth_token(userInfo.getAuthToken());
        noticeParam.setTicks(StringUtil.getCurrentTimeMins());
        noticeParam.setContent(content);
        Gson gson = new Gson();
        String json = gson.toJson(noticeParam);
        // Logs the serialized request, auth token included, under the tag json.
        Log.d("json",json);
        HttpUtil.postJson(json,jsonCallback);
    }
}
