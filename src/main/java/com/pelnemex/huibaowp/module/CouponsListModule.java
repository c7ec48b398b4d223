/*
 * Requests a page of coupons with the same positional request as BaseListModule's paged
 * getDataList. It posts through the inherited jsonCallback, so replies arrive at callback as raw
 * JSON strings with the OK code.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.dto.QueryContextDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponsListModule extends BaseListModule {
    public CouponsListModule(Context context) {
        super(context);
    }

    public void getCouponsDataList(String name, int page, QueryContextDTO queryContext) {

        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        CommonParam commonParam = new CommonParam();
        List<Object> list = new ArrayList<Object>();
        // Order matters: the page goes at index 0 and the query context at index 1.
        list.add(page);
        list.add(queryContext);
        commonParam.setName(name);
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        commonParam.setContent(list);
        Gson gson = new Gson();
        String string = gson.toJson(commonParam);
        HttpUtil.postJson(string, jsonCallback);

    }
}
