/*
 * Sends two requests to the server for the logged-in user, one that submits a
 * WithdrawTransactionDTO and one that asks for withdrawal info, and sends each reply back through
 * the AbsModule callbacks. Both methods build the same CommonParam envelope from the user's auth
 * token and id, an endpoint name from UrlEnum and a ticks value, then turn it into JSON with Gson
 * and post it through HttpUtil. Each request has its own inner StringCallback. Each callback
 * decodes the body by the app's debug mode, parses it into a DTO and branches on its error_code:
 * 200 goes to callback, 401 opens the token dialog, and any other code goes to errorCallback.
 */
package com.pelnemex.huibaowp.module;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.RestResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.dto.WithDrawDepositResultDTO;
import com.pelnemex.huibaowp.dto.WithdrawTransactionDTO;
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
 * Each call builds a fresh envelope and Gson instance, so the module keeps no per-request state
 * between calls.
 */
public class WithdrawalsModule extends AbsModule {

    public WithdrawalsModule(Context context){
        super(context);
    }

    //提交提现
    public void withdrawDoposit(WithdrawTransactionDTO withdrawTransactionDTO){
        // Call this only while a user is logged in, since the token and id are read straight from
        // the returned UserInfo.
        final UserInfo userInfo  = BaseApplication.getInstance().getLoginUser();
        List<Object> contentList = new ArrayList<Object>();
        // The envelope's content field is a list, so the single withdrawal DTO is wrapped as its
        // only element.
        contentList.add(withdrawTransactionDTO);

        //封装需要提交的数据
        CommonParam commonParam = new CommonParam();
        commonParam.setAuth_token(userInfo.getAuthToken());
        // The operation is picked by this name inside the body, because postJson is given no URL
        // or name of its own.
        commonParam.setName(UrlEnum.DOTRANSWITHDRAW.value());
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setContent(contentList);

        //将传递的参数转换成json格式
        Gson gson = new Gson();
        String json = gson.toJson(commonParam);

        // Returns at once, and the outcome arrives later in JsonCallback, so callers learn the
        // result through callback or errorCallback rather than a return value.
        HttpUtil.postJson(json,new JsonCallback());
    }

    //获取提现信息
    public void getwithdrawDopositInfo(){
        UserInfo userInfo  = BaseApplication.getInstance().getLoginUser();
        // Left empty, so the info request sends the envelope with an empty content list rather
        // than leaving the field out.
        List<Object> contentList = new ArrayList<Object>();
        //封装需要提交的数据
        CommonParam commonParam = new CommonParam();
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setName(UrlEnum.GETWITHDRAW.value());
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setContent(contentList);

        //将传递的参数转换成json格式
        Gson gson = new Gson();
        String json = gson.toJson(commonParam);

        // The reply is parsed by InfoCallback into WithDrawDepositResultDTO, not RestResultDTO.
        HttpUtil.postJson(json,new InfoCallback());
    }

    //回调处理返回值
    class JsonCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
            LogUtil.i("","error");
            // A transport failure is reported with ErrorEnum.NETERROR's value as the code and its
            // toString text as the message, the same pair used when decoding fails.
            errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int i) {
            LogUtil.i("","success");
            String result = null;

            // A null or empty body fires neither callback nor errorCallback, so the caller hears
            // nothing in that case.
            if( response != null && response.length()>0){
                try{
                    // Release bodies are decoded with AndroidDes3Util and debug bodies are used as
                    // is. Any other mode leaves result null; a failed decode reports an error.
                    String debugMode = BaseApplication.getInstance().getDebugMode();
                    if(debugMode.equals("release")){
                        result = AndroidDes3Util.decode(response);
                    }else if(debugMode.equals("debug")){
                        result = response ;
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    // A decode failure is reported as a network error and returns before any JSON
                    // parsing.
                    errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" JsonCallback "+result);
                Gson gson = new Gson();
                RestResultDTO restResultDTO = gson.fromJson(result,RestResultDTO.class);

                //请求成功
                if(restResultDTO.getError_code() == 200){
                    // A 200 only means the request went through: content.isSuccess decides whether
                    // the withdrawal was accepted, and if not, the content's errors become the
                    // message.
                    if(restResultDTO.getContent().isSuccess()){
                        callback(restResultDTO.getError_code(),restResultDTO);
                    }else{
                        errorCallback(restResultDTO.getError_code(),restResultDTO.getContent().getErrors());
                    }
                }
                else if(restResultDTO.getError_code() == 401){
                    // A 401 opens the token dialog on mContext and sends no errorCallback.
                    DialogHelp.getTokenDialog(mContext);
                }
                else{
                    // Any other code passes the server's error_text through unchanged.
                    errorCallback(restResultDTO.getError_code(),restResultDTO.getError_text());
                }
            }
        }
    }

    //接收提现信息返回的结果
    class InfoCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int i) {
            LogUtil.i("","success");
            String result = null;

            if( response != null && response.length()>0){
                try{
                    String debugMode = BaseApplication.getInstance().getDebugMode();
                    if(debugMode.equals("release")){
                        result = AndroidDes3Util.decode(response);
                    }else if(debugMode.equals("debug")){
                        result = response ;
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" InfoCallback "+result);
                Gson gson = new Gson();
                WithDrawDepositResultDTO withDrawDepositResultDTO = gson.fromJson(result, WithDrawDepositResultDTO.class);

                //请求成功
                if(withDrawDepositResultDTO.getError_code() == 200){
                    // Unlike JsonCallback, any 200 here goes to callback whole, with no inner
                    // success check.
                    callback(withDrawDepositResultDTO.getError_code(),withDrawDepositResultDTO);
                }
                else if(withDrawDepositResultDTO.getError_code() == 401){
                    // Here the dialog gets the parent of mContext cast to Activity, where
                    // JsonCallback passes mContext itself, so this path expects mContext to be an
                    // Activity.
                    DialogHelp.getTokenDialog(((Activity)mContext).getParent());
                }
                else{
                    errorCallback(withDrawDepositResultDTO.getError_code(),withDrawDepositResultDTO.getError_text());
                }
            }
        }
    }
}
