/*
 * Lists and deletes the logged-in user's saved bank cards. Both public methods build a CommonParam
 * with the user's auth token and id, a ticks value, a request name and a content list, then
 * serialize it with Gson and post it. delMybank sends REMOVEMOTOPAY with the card DTO as the
 * single content entry, and getMyBankList sends LISTMOTOPAY with empty content. Each request has
 * its own callback, which decodes the reply in release mode and parses it into its own result
 * type. It then routes it by error code: 200 goes to callback with the whole result, 401 to the
 * token dialog, and anything else to errorCallback.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.MotopayBankInfoDTO;
import com.pelnemex.huibaowp.dto.MotopayBankInfoResultDTO;
import com.pelnemex.huibaowp.dto.RestResultDTO;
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
 * 类描述:查看我的银行模型
 */
public class MyBankModule extends AbsModule {
    public MyBankModule(Context context) {
        super(context);
    }

    /**
     * 删除常用银行卡
     */
    public void delMybank(MotopayBankInfoDTO motopayBankInfoDTO){
        // Assumes a logged-in user, whose auth token and id authenticate the request.
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> content = new ArrayList<Object>();
        content.add(motopayBankInfoDTO);
        CommonParam delbankParam = new CommonParam();
        delbankParam.setAuth_token(userInfo.getAuthToken());
        delbankParam.setName(UrlEnum.REMOVEMOTOPAY.value());
        delbankParam.setTicks(StringUtil.getCurrentTimeMins());
        delbankParam.setAuth_id(userInfo.getAuthId());
        delbankParam.setContent(content);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(delbankParam);
        HttpUtil.postJson(jsonStr,new JsonCallback());
    }

    /**
     * 获取我的银行卡列表
     */
    public void getMyBankList(){
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        // Content stays empty because the list request takes no arguments, but it is still sent as
        // an empty array.
        List<Object> content = new ArrayList<Object>();
        CommonParam listbankparam = new CommonParam();
        listbankparam.setAuth_token(userInfo.getAuthToken());
        listbankparam.setName(UrlEnum.LISTMOTOPAY.value());
        listbankparam.setTicks(StringUtil.getCurrentTimeMins());
        listbankparam.setAuth_id(userInfo.getAuthId());
        listbankparam.setContent(content);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(listbankparam);
        HttpUtil.postJson(jsonStr,new BankInfoCallback());
    }
    /**
     * 银行卡列表查看回调
     */
    class BankInfoCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
        }
        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            if (response != null&&response.length()>0) {
                String originData = null;
                try {
                	String debugMode = BaseApplication.getInstance().getDebugMode();
                	if(debugMode.equals("release")){
                		originData = AndroidDes3Util.decode(response);
                    }else if(debugMode.equals("debug")){
                    	originData = response;
                    }
                } catch (Exception e1) {
                    // A decode failure is only printed here. originData stays null, Gson turns a
                    // null string into a null result, and the null check below reports it as
                    // NETERROR.
                    e1.printStackTrace();
                }
                // The prefix tells this reply apart from the delete reply in the log.
                takeLog(" BankInfoCallback "+originData);
                Gson gson = new Gson();
                MotopayBankInfoResultDTO result = gson.fromJson(originData, MotopayBankInfoResultDTO.class);
                // Also catches a debug mode other than release or debug, which leaves originData
                // null.
                if(result == null){
                    errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
                }else if(result.getError_code()==200){
                    // The whole result object, not just its content, goes to the caller with code
                    // 200.
                    callback(result.getError_code(),result);
                }else if(result.getError_code()==401){
                    DialogHelp.getTokenDialog(mContext);
                }else{
                    errorCallback(result.getError_code(),result.getError_text());
                }
            }
        }
    }

    /**
     * 删除银行卡回调
     */
    class JsonCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
        }
        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            if (response != null&&response.length()>0) {
                String originData = null;
                try {
                	String debugMode = BaseApplication.getInstance().getDebugMode();
                	if(debugMode.equals("release")){
                		originData = AndroidDes3Util.decode(response);
                    }else if(debugMode.equals("debug")){
                    	originData = response;
                    }
                } catch (Exception e1) {
                    // As in BankInfoCallback, a failure leaves originData null and the null check
                    // below reports it as NETERROR.
                    e1.printStackTrace();
                }
                takeLog(" JsonCallback "+originData);
                Gson gson = new Gson();
                RestResultDTO result = gson.fromJson(originData, RestResultDTO.class);
                if(result == null){
                    errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
                }else if(result.getError_code()==200){
                    // Both callbacks report success with code 200, so only the type of the result
                    // object tells a delete reply apart from a list reply.
                    callback(result.getError_code(),result);
                }else if(result.getError_code()==401){
                    DialogHelp.getTokenDialog(mContext);
                }else{
                    errorCallback(result.getError_code(),result.getError_text());
                }
            }
        }
    }
}
