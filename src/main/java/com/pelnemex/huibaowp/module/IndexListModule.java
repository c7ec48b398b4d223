/*
 * Fetches the app settings and the goods transaction list from the server, and builds chart
 * addresses from a stored setting. getAppSetting and getGoodsTransList each serialize a parameter
 * object with Gson and post it. Their callbacks decode the reply according to the debug mode, then
 * route the error_code to callback, the token dialog or errorCallback. getGoodsChart reads
 * GOODS_HQCHART_URL from SettingManager's setting map, so that key must already be stored there.
 * GoodsTransCallback also writes the received content into SettingManager before it looks at the
 * error code.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.GoodsTransResultDTO;
import com.pelnemex.huibaowp.dto.SettingResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IndexListModule extends AbsModule {

    /**
     * Each of these constants holds the same text as its own name.
     */
    public static final String AG = "AG";
    public static final String CU = "CU";
    public static final String FU = "FU";

    public IndexListModule(Context mContext) {
        super(mContext);
    }


    //查询App设置
    public void getAppSetting() {
        // The seven setting keys go out as one content element that is itself a list, so content
        // serializes as a nested array [[...]] rather than a flat one.
        ArrayList<String> list = null;
        ArrayList<ArrayList<String>> mContent = new ArrayList<>();
        list = new ArrayList<>();
        UserInfo info = BaseApplication.getInstance().getLoginUser();
        list.add("DEPOSIT_MINAMOUNT");
        list.add("GOODS_HQCHART_URL");
        list.add("GOODS_HQPRICE_URL");
        list.add("MAXSTOPDEFICIT");
        list.add("MAXSTOPPROFIT");
        list.add("MINSTOPDEFICIT");
        list.add("CUSTOMER_SERVICE_TELEPHONE_NUMBERS");
        mContent.add(list);
        SettingParam mParams = new SettingParam();
        mParams.setContent(mContent);
        mParams.setAuth_token(info.getAuthToken());
        mParams.setAuth_id(info.getAuthId());
        mParams.setName(UrlEnum.APPSETTING.value());
        mParams.setTicks(StringUtil.getCurrentTimeMins());
        Gson gson = new Gson();
        String params = gson.toJson(mParams);
        HttpUtil.postJson(params, new SettingJsonCallback());
    }


    /**
     * Handles the settings reply. A null or empty body produces no callback at all. On 200 only
     * the DTO's content is passed on.
     */
    class SettingJsonCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String json, int id) {
            LogUtil.i("", "success");
            if (json != null && json.length() > 0) {
                String result = null;
                try {
                    String debugMode = BaseApplication.getInstance().getDebugMode();
                    if (debugMode.equals("release")) {
                        result = AndroidDes3Util.decode(json);
                    } else if (debugMode.equals("debug")) {
                        result = json;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // result is null when the debug mode is neither release nor debug, or when
                // decoding threw. Either way NETERROR is reported and parsing is skipped.
                if (result == null) {
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" SettingJsonCallback: " + result.toString());
                Gson gson = new Gson();
                SettingResultDTO mSettingResultDTO = gson.fromJson(result, SettingResultDTO.class);
                if (mSettingResultDTO.getError_code() == 200) {
                    // Only the content reaches callback, so listeners receive the settings payload
                    // without the error fields.
                    callback(mSettingResultDTO.getError_code(), mSettingResultDTO.getContent());
                } else if (mSettingResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(mSettingResultDTO.getError_code(), mSettingResultDTO.getError_text());
                }
            }
        }

    }


    //获取K线图
    public String getGoodsChart(String goodscode) {
        StringBuilder sb = new StringBuilder();
        String urlStr = SettingManager.getInstance().getSettingMap().get("GOODS_HQCHART_URL");
        // A query string already in the stored value decides the separator. A stored value
        // "base?x=1" with goodscode "AG" gives "base?x=1&goodscode=AG&linetype=1", and a stored
        // value "base" gives "base?goodscode=AG&linetype=1". goodscode is appended as given,
        // without URL encoding.
        if (urlStr.contains("?")) {
            sb.append(urlStr).append("&goodscode=" + goodscode).append("&linetype=1");
        } else {
            sb.append(urlStr).append("?goodscode=" + goodscode).append("&linetype=1");
        }
        return sb.toString();
    }


    //查询商品列表和交易规则
    public void getGoodsTransList() {
        // This request sets only the ticks, the name and an empty content list, which serializes
        // as []. No auth id or token is attached, unlike the settings request.
        List<Object> mContent = new ArrayList<>();
        GoodsTransParam mParams = new GoodsTransParam();
        mParams.setTicks(StringUtil.getCurrentTimeMins());
        mParams.setName(UrlEnum.GOODSTRANSACTION.value());
        mParams.setContent(mContent);
        Gson gson = new Gson();
        String params = gson.toJson(mParams);
        HttpUtil.postJson(params, new GoodsTransCallback());
    }


    /**
     * Handles the goods transaction reply and decodes it the same way as the settings reply.
     * Network errors are logged through android.util.Log rather than LogUtil.
     */
    class GoodsTransCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            android.util.Log.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String json, int id) {
            android.util.Log.i("", "success");
            if (json != null && json.length() > 0) {
                String result = null;
                try {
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
                takeLog(" GoodsTransCallback: " + result);
                Gson gson = new Gson();
                GoodsTransResultDTO mGoodsTransResultDTO = gson.fromJson(result, GoodsTransResultDTO.class);
                // The content is stored in SettingManager before the error code is checked, so it
                // is stored even when the code is 401 or another failure.
                SettingManager.getInstance().addGoodsTransList(mGoodsTransResultDTO.getContent());
                if (mGoodsTransResultDTO.getError_code() == 200) {
                    callback(mGoodsTransResultDTO.getError_code(), mGoodsTransResultDTO.getContent());
                } else if (mGoodsTransResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(mGoodsTransResultDTO.getError_code(), mGoodsTransResultDTO.getError_text());
                }
            }
        }

    }
}
