/*
 * Sends a transaction password change request and turns the server reply into callbacks.
 * changeTransPassword wraps the given DTO with the logged-in user's auth id and token, a ticks
 * value and the CHANGETRANSPASSWORD name, serializes it with Gson and posts it. JsonCallback reads
 * the reply, parses it as RestResultDTO and routes it by error code, with 401 opening the token
 * dialog.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.RestResultDTO;
import com.pelnemex.huibaowp.dto.TransactionPasswordDTO;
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
 * 类描述:修改交易密码
 */
public class ModifyTransPasswordModule extends AbsModule {


    public ModifyTransPasswordModule(Context context){
        super(context);
    }


    /**
     * 修改交易密码
     */
    public void changeTransPassword(TransactionPasswordDTO param){
        // Assumes a logged-in user, because its auth token and id are read directly to
        // authenticate the request.
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> content = new ArrayList<Object>();
        // The DTO is the content list's only element, so it is sent as a one-element array.
        content.add(param);
        CommonParam jsonParam = new CommonParam();
        jsonParam.setName(UrlEnum.CHANGETRANSPASSWORD.value());
        jsonParam.setAuth_token(userInfo.getAuthToken());
        jsonParam.setAuth_id(userInfo.getAuthId());
        jsonParam.setContent(content);
        jsonParam.setTicks(StringUtil.getCurrentTimeMins());
        Gson gson = new Gson();
        String jsonStr = gson.toJson(jsonParam);
        HttpUtil.postJson(jsonStr,new JsonCallback());
    }


    class JsonCallback extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            // A transport failure reports the same NETERROR code and text as a decode failure, so
            // the caller cannot tell the two apart.
            errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
        }
        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            // A null or empty reply ends here without calling callback or errorCallback.
            if (response != null&&response.length()>0) {
                String originData = null;
                try {
                	String debugMode = BaseApplication.getInstance().getDebugMode();
                	// Release replies are decoded first and debug replies are read as plain JSON.
                	// A decode exception is printed and reported through errorCallback.
                	if(debugMode.equals("release")){
                		originData = AndroidDes3Util.decode(response);
                    }else if(debugMode.equals("debug")){
                    	originData = response;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(originData);
                Gson gson = new Gson();
                RestResultDTO result = gson.fromJson(originData, RestResultDTO.class);
                if(result.getError_code()==200){
                    // Error code 200 still carries a business outcome. Only when the content
                    // reports success does callback get a fixed success message; otherwise
                    // errorCallback gets code 200 with the content's errors.
                    if(result.getContent().isSuccess()){
                        callback(result.getError_code(),"修改成功");
                    }else{
                    	errorCallback(result.getError_code(), result.getContent().getErrors());
                    }
                }else if(result.getError_code()==401){
                    DialogHelp.getTokenDialog(mContext);
                }else{
                    // Any other code is passed on with the server's error text.
                    errorCallback(result.getError_code(),result.getError_text());
                }
            }
        }
    }



}
