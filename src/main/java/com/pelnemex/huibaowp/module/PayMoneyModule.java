/*
 * Posts a pay-center request and reports the parsed PayCenterResultDTO under one of two tags.
 * payCenter builds the content as the param's id followed by its context and adds the user's auth
 * id, token, ticks and the PAYCENTERPAY name. It posts this together with the caller's payTag.
 * JsonCallback then decodes the reply in release mode and parses it. For error code 200 it calls
 * callback with SENDMESSAGE or PAY, chosen by the id it receives.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.PayCenterResultDTO;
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

/**
 * 类描述:缴费模型
 */
public class PayMoneyModule extends AbsModule {

    /**
     * Tags that a caller passes as payTag. On success, callback reports the matching tag as its
     * code instead of the server's 200.
     */
    public static final int SENDMESSAGE=100;
    public static final int PAY=101;


    public PayMoneyModule(Context context){
        super(context);
    }
    public void payCenter(PayCenterParam param,int payTag){
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        CommonParam commonParam = new CommonParam();
        List<Object> content = new ArrayList<Object>();
        // Inserting at index 0 puts the id before the context, so a param with id 7 and context c
        // is sent as content [7, c].
        content.add(param.getContext());
        content.add(0,param.getId());
        commonParam.setContent(content);
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setName(UrlEnum.PAYCENTERPAY.value());
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        Gson gson = new Gson();
        String jsonStr = gson.toJson(commonParam);
        // payTag is passed to HttpUtil.postJson, and onResponse compares the id it receives
        // against SENDMESSAGE and PAY.
        HttpUtil.postJson(jsonStr,payTag,new JsonCallback());

    }

    /**
     * 缴费中心回调
     */
    class JsonCallback extends StringCallback{


        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
        }
        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            // A null or empty reply is ignored without any callback.
            if (response != null&&response.length()>0) {
                String originData = null;
                // This try also covers parsing and dispatch. Any exception there is printed and
                // reported through errorCallback.
                try {
                	String debugMode = BaseApplication.getInstance().getDebugMode();
                	if(debugMode.equals("release")){
                		originData = AndroidDes3Util.decode(response);
                    }else if(debugMode.equals("debug")){
                    	originData = response;
                    }
                    takeLog(originData);
                    Gson gson = new Gson();
                    PayCenterResultDTO result = gson.fromJson(originData, PayCenterResultDTO.class);
                    if(result.getError_code()==200){
                        // With code 200 but an id that is neither SENDMESSAGE nor PAY, neither
                        // callback nor errorCallback runs.
                        if(id==SENDMESSAGE){
                            callback(PayMoneyModule.SENDMESSAGE,result);
                        }else if(id==PAY){
                            callback(PayMoneyModule.PAY,result);
                        }
                    }else if(result.getError_code()==401){
                        DialogHelp.getTokenDialog(mContext);
                    }else{
                        errorCallback(result.getError_code(),result.getError_text());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
                }
            }
        }
    }
}
