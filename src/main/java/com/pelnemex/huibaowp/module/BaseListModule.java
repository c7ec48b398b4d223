/*
 * Sends list queries to the server and reports replies through the inherited callback and
 * errorCallback. Each getDataList builds a CommonParam from the logged-in user's auth id and
 * token, a minute timestamp and a positional content list. It serialises the request with Gson and
 * posts it. Every request shares the jsonCallback field, which decodes the body in release mode
 * and passes it on unparsed.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.dto.QueryContextDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BaseListModule extends AbsModule {
    /**
     * Base type for jsonCallback; the anonymous subclass below replaces its empty handlers.
     */
    class JsonCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
        }
        @Override
        public void onResponse(String response, int id) {
        }
    }
    /**
     * One instance serves all requests of this module and of subclasses such as CouponsListModule.
     */
    protected JsonCallback jsonCallback = new JsonCallback() {
        @Override
        public void onError(Call call, Exception e, int i) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("", "success");
            String resultJson = null;
            // A null or empty body leads to neither callback nor errorCallback.
            if (response != null && response.length() > 0) {
                try {
                    String mode = BaseApplication.getInstance().getDebugMode();
                    // Any mode other than "release" or "debug" leaves resultJson null, so the
                    // toString call throws and the catch reports a network error.
                    if (mode.equals("release")) {
                        resultJson = AndroidDes3Util.decode(response);
                    } else if (mode.equals("debug")) {
                        resultJson = response;
                    }
                    takeLog(resultJson.toString());
                    // The success callback gets the raw JSON string with the OK code; the server's
                    // own error code is not inspected here.
                    callback(ErrorEnum.OK.value(), resultJson);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                }

            }
        }
    };

    public BaseListModule(Context context) {
        super(context);
    }

    public void getDataList(String name) {

        // getLoginUser must return a user, because its auth id and token are read directly.
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> list = new ArrayList<Object>();
        CommonParam commonParam = new CommonParam();
        commonParam.setName(name);
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        commonParam.setContent(list);
        Gson gson = new Gson();
        String string = gson.toJson(commonParam);
        HttpUtil.postJson(string, jsonCallback);

    }

    public void getDataList(String name, int page, QueryContextDTO queryContext) {

        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        CommonParam commonParam = new CommonParam();
        List<Object> list = new ArrayList<Object>();
        // The server reads content by position: index 0 is the page and index 1 is the query
        // context.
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
