/*
 * Loads the logged-in user's information, the app settings and the current goods prices, and
 * reports each through the inherited callback and errorCallback. getUserInfo and getAppSetting
 * post serialized parameter objects. getGoodsPriceList instead derives an address from the
 * GOODS_HQPRICE_URL setting held by SettingManager and sends a GET through HttpUtil.getDebug. Each
 * request has its own StringCallback subclass that turns the reply into a DTO. For prices, that
 * DTO is a PriceDTO built in TabConfig.TabKind order. Prices can therefore be fetched only after
 * the settings map has been filled.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.PriceContent;
import com.pelnemex.huibaowp.dto.PriceDTO;
import com.pelnemex.huibaowp.dto.SettingResultDTO;
import com.pelnemex.huibaowp.dto.TabDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.dto.WeipanUserResultDTO;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class IndexModule extends AbsModule {

    public IndexModule(Context mContext) {
        super(mContext);
    }


    //用户信息
    public void getUserInfo() {
        // The user-info request carries an empty content list, serialized as [], plus the user's
        // auth id and token.
        UserInfo info = BaseApplication.getInstance().getLoginUser();
        ArrayList<Object> mContent = null;
        mContent = new ArrayList<>();
        WeipanUserParam mParams = new WeipanUserParam();
        mParams.setName(UrlEnum.USERINFO.value());
        mParams.setAuth_id(info.getAuthId());
        mParams.setAuth_token(info.getAuthToken());
        mParams.setTicks(StringUtil.getCurrentTimeMins());
        mParams.setContent(mContent);
        Gson gson = new Gson();
        String params = gson.toJson(mParams);
        HttpUtil.postJson(params, new JsonCallback());
    }

    //查询App设置
    public void getAppSetting() {
        // The seven setting keys are wrapped as a single nested list, so content serializes as
        // [[...]].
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


    //商品价格获取
    public void getGoodsPriceList() {
        String urlStr;
        URL url = null;
        // When the settings map is null, nothing is sent and no callback runs.
        Map<String, String> contentMap = SettingManager.getInstance().getSettingMap();
        if (contentMap != null) {
            urlStr = contentMap.get("GOODS_HQPRICE_URL");
            // A missing or malformed GOODS_HQPRICE_URL makes the URL constructor throw. The
            // exception is printed and the method returns without a request.
            try {
                url = new URL(urlStr);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            String target = url.getProtocol() + "://" + url.getAuthority() + "/HQ/AllGoods";
            HttpUtil.getDebug(target, new PriceCallback());
        }
    }


    /**
     * Handles the price reply, which is parsed as plain JSON with no debug-mode decoding. onError
     * only logs, so a network failure reaches neither callback.
     */
    class PriceCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            android.util.Log.i("", "error");
        }

        @Override
        public void onResponse(String json, int id) {
            android.util.Log.i("", "success");
            if (json != null && json.length() > 0) {
                try {
                    Gson gson = new Gson();
                    Map<String, String> map = gson.fromJson(json, HashMap.class);
                    if (map != null) {
                        ArrayList<PriceContent> list = new ArrayList<>();
                        // One PriceContent is made per configured tab, in TabKind order, with the
                        // price looked up by the tab's code. A code that is absent from the reply
                        // gets a null price. The third argument is always empty.
                        for (TabDTO d : TabConfig.TabKind) {
                            PriceContent priceContent = new PriceContent(d.getCode(), map.get(d.getCode()), "");
                            list.add(priceContent);
                        }
                        PriceDTO mPriceDTO = new PriceDTO();
                        mPriceDTO.setList(list);
                        // The reply carries no error_code of its own, so a fixed 200 is reported
                        // whenever a map was parsed.
                        callback(200, mPriceDTO);
                    } else {
                        errorCallback(-1, "error");
                    }
                } catch (Exception e) {
                    // A parse or build failure is only printed, so neither callback runs. The raw
                    // body is still logged after the try.
                    e.printStackTrace();
                }
                takeLog(" PriceCallback: " + json);
            }
        }

    }


    /**
     * Handles the settings reply. A decode exception here reports NETERROR and returns
     * immediately. On 200 only the content is passed on.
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
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" SettingJsonCallback: " + result);
                Gson gson = new Gson();
                SettingResultDTO mSettingResultDTO = gson.fromJson(result, SettingResultDTO.class);
                if (mSettingResultDTO.getError_code() == 200) {
                    callback(mSettingResultDTO.getError_code(), mSettingResultDTO.getContent());
                } else if (mSettingResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(mSettingResultDTO.getError_code(), mSettingResultDTO.getError_text());
                }
            }
        }
    }

    /**
     * Handles the user-info reply. On 200 the WeipanUserResultDTO's content is passed on, on 401
     * the token dialog opens, and any other code is reported with its error text.
     */
    class JsonCallback extends StringCallback {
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
                    // Both the release and the debug branch pass the body through
                    // AndroidDes3Util.decode, so this reply is decoded in either mode.
                    if (debugMode.equals("release")) {
                        result = AndroidDes3Util.decode(json);
                    } else if (debugMode.equals("debug")) {
                        result = AndroidDes3Util.decode(json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" JsonCallback " + result);
                Gson gson = new Gson();
                WeipanUserResultDTO mWeipanUserResultDTO = gson.fromJson(result, WeipanUserResultDTO.class);
                if (mWeipanUserResultDTO.getError_code() == 200) {
                    callback(mWeipanUserResultDTO.getError_code(), mWeipanUserResultDTO.getContent());
                } else if (mWeipanUserResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(mWeipanUserResultDTO.getError_code(), mWeipanUserResultDTO.getError_text());
                }
            }
        }

    }
}
