/*
 * Sends registration and SMS verification requests and handles both replies with one callback.
 * register builds a RegisterUserParam and reads no login state. sendMessage builds a SendSMSParam
 * carrying the current user's token and id. Both are serialized with Gson and posted through
 * HttpUtil. The reply is parsed into a RestResultDTO, and its error_code and content success flag
 * choose between callback, the token dialog and errorCallback.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.RegisterUserDTO;
import com.pelnemex.huibaowp.dto.RestResultDTO;
import com.pelnemex.huibaowp.dto.SendSMSDTO;
import com.pelnemex.huibaowp.dto.UserDTO;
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

public class RegisterModule extends AbsModule{

    /**
     * Only the setter below assigns this field; neither request method nor the callback writes it.
     */
    private UserDTO content;

    public UserDTO getContent() {
        return content;
    }

    public void setContent(UserDTO content) {
        this.content = content;
    }

    public RegisterModule(Context aContext) {
        super(aContext);
    }


    /**
     * No auth token or id is set on this request, so it can be sent before anyone has logged in.
     * The single RegisterUserDTO becomes a one-element content array.
     */
    public void register(RegisterUserDTO aRegisterUserDTO){
        List<RegisterUserDTO> lContent = new ArrayList<>();
        lContent.add(aRegisterUserDTO);
        RegisterUserParam lParam = new RegisterUserParam();
        lParam.setName(UrlEnum.REGISTER.value());
        lParam.setContent(lContent);

        lParam.setTicks(StringUtil.getCurrentTimeMins());

        Gson lGson = new Gson();
        String lJson = lGson.toJson(lParam);
        HttpUtil.postJson(lJson, new JsonCallback());
    }


    /**
     * Unlike register, this needs a logged-in user: a null result from getLoginUser() would throw
     * when the token is read.
     */
    public void sendMessage(SendSMSDTO aSendSMSDTO){

        UserInfo lUserInfo = BaseApplication.getInstance().getLoginUser();
        List<SendSMSDTO> lContent = new ArrayList<>();
        lContent.add(aSendSMSDTO);
        SendSMSParam lParam = new SendSMSParam();

        lParam.setTicks(StringUtil.getCurrentTimeMins());
        lParam.setName(UrlEnum.SMSVERIFY.value());
        lParam.setContent(lContent);
        lParam.setAuth_token(lUserInfo.getAuthToken());
        lParam.setAuth_id(lUserInfo.getAuthId());


        Gson lGson = new Gson();
        String lJson = lGson.toJson(lParam);
        HttpUtil.postJson(lJson, new JsonCallback());
    }

    /**
     * Serves both register and sendMessage, so both replies travel the same path to callback or
     * errorCallback.
     */
    class JsonCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            String lJson = null;
            // A null or empty body triggers neither callback nor errorCallback.
            if ((response != null) && (response.length() > 0)){
                try {
                    String lDebugMode = BaseApplication.getInstance().getDebugMode();
                    if (lDebugMode.equals("release")){
                        lJson = AndroidDes3Util.decode(response);
                    }else if (lDebugMode.equals("debug")){
                        lJson = response;
                    }

                } catch (Exception e3) {
                    e3.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(lJson);
                Gson lGson = new Gson();
                RestResultDTO lDTO = lGson.fromJson(lJson, RestResultDTO.class);

                // Success needs both code 200 and content.isSuccess(). For example, code 200 with
                // isSuccess() false yields errorCallback(200, the content's errors).
                if (lDTO.getError_code() == 200){
                    if (lDTO.getContent().isSuccess()){
                        callback(lDTO.getError_code(), lDTO);
                    }else{
                        errorCallback(lDTO.getError_code(), lDTO.getContent().getErrors());
                    }
                }else if (lDTO.getError_code() == 401){
                    // On 401 only the token dialog is shown, and no callback runs.
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(lDTO.getError_code(), lDTO.getError_text());
                }

            }
        }

    }


}
