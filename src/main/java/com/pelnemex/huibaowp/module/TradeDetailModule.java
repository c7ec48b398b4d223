/*
 * Fetches the detail of one transaction. orderDetail posts a CommonParam named MYDETAILTRANSACTION
 * with the id, and JsonCallback decodes the reply and parses it into a DetailTransResultDTO.
 * Unlike the RechargeModule callbacks, a 200 reply hands only the DTO's content, not the whole
 * DTO, to callback.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.DetailTransResultDTO;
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

public class TradeDetailModule extends AbsModule {
    public TradeDetailModule(Context aContext) {
        super(aContext);
    }

    public void orderDetail(long aTransId){
        List<Object> lContent = new ArrayList<>();
        // The id is sent as a string, not a number. For example, 12345 becomes "12345" inside the
        // JSON content array.
        lContent.add(String.valueOf(aTransId));
        // getLoginUser() must return a user here, because its token and id are read right away.
        UserInfo lUserInfo = BaseApplication.getInstance().getLoginUser();
        CommonParam lParam = new CommonParam();
        lParam.setAuth_token(lUserInfo.getAuthToken());
        lParam.setTicks(StringUtil.getCurrentTimeMins());
        lParam.setAuth_id(lUserInfo.getAuthId());
        lParam.setName(UrlEnum.MYDETAILTRANSACTION.value());
        lParam.setContent(lContent);
        Gson lGson = new Gson();
        String lJson = lGson.toJson(lParam);
        HttpUtil.postJson(lJson, new JsonCallback());
    }

    class JsonCallback extends StringCallback {

        /**
         * Network failures are reported as NETERROR without reading any body.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            String lJson = null;
            // A null or empty body ends the handling with no callback at all.
            if ((response != null) && (response.length() > 0)){
                try {
                    String lDebugMode = BaseApplication.getInstance().getDebugMode();
                    // "release" bodies are decoded with AndroidDes3Util.decode, and "debug" bodies
                    // are parsed as they are.
                    if (lDebugMode.equals("release")){
                        lJson = AndroidDes3Util.decode(response);
                    }else if (lDebugMode.equals("debug")){
                        lJson = response;
                    }

                } catch (Exception e3) {
                    e3.printStackTrace();
                    // A decode exception is turned into NETERROR, and the return skips parsing.
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(lJson);
                Gson lGson = new Gson();
                DetailTransResultDTO lDTO = lGson.fromJson(lJson, DetailTransResultDTO.class);
                if (lDTO.getError_code() == 200){
                    // Only getContent() is passed on, so the receiver gets the detail object
                    // itself rather than the wrapper that holds the error code.
                    callback(lDTO.getError_code(), lDTO.getContent());
                }else if (lDTO.getError_code() == 401){
                    // On 401 the token dialog opens on mContext, and the caller receives nothing.
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(lDTO.getError_code(), lDTO.getError_text());
                }

            }
        }

    }



}
