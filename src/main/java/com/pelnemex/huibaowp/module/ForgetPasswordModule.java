/*
 * Sends a password-reset request and reports the server's answer through the AbsModule callbacks.
 * forgetPassword copies the form into a fresh ForgetPasswordBean and derives the user name from
 * the phone number. It wraps the bean in a CommonParam named by UrlEnum.FORGETPASSWORDUSER,
 * together with the login user's auth id and token and the current tick value, and posts the Gson
 * JSON through HttpUtil. JsonCallback decodes the reply in release mode, parses it as
 * RestResultDTO and branches on the error code and the content success flag.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.RestResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.ForgetPasswordBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 忘记密码的逻辑层
 */
public class ForgetPasswordModule extends AbsModule {
    public ForgetPasswordModule(Context mContext) {
        super(mContext);
    }
    /**
     * 忘记密码接口
     */

    public void forgetPassword(ForgetPasswordBean form) {
        // Only phone, new password and verify code are copied from the form, so anything else the
        // form carries is not sent.
        ForgetPasswordBean forgetPasswordBean=new ForgetPasswordBean();
        forgetPasswordBean.setCellPhone(form.getCellPhone());
        forgetPasswordBean.setNewPassword(form.getNewPassword());
        forgetPasswordBean.setVerifyCode(form.getVerifyCode());
        // The user name is the phone number with a fixed suffix, for example "13800000000" becomes
        // "13800000000_400".
        forgetPasswordBean.setUserName(form.getCellPhone()+"_400");
        // The auth id and token come from the stored login user, so a user object must be
        // available even on this reset path.
        UserInfo user = BaseApplication.getInstance().getLoginUser();
        List<Object> params=new ArrayList<Object>();
        params.add(forgetPasswordBean);
        CommonParam recommendParam = new CommonParam();
        recommendParam.setAuth_token(user.getAuthToken());
        recommendParam.setName(UrlEnum.FORGETPASSWORDUSER.value());
        recommendParam.setTicks(StringUtil.getCurrentTimeMins());
        recommendParam.setAuth_id(user.getAuthId());
        recommendParam.setContent(params);
        Gson gson = new Gson();
        String param = gson.toJson(recommendParam);
        HttpUtil.postJson(param, new JsonCallback());
    }

    /**
     * 忘记密码接口中的回调
     */
    class JsonCallback extends StringCallback {
        /**
         * Network failures are reported with the NETERROR code and text.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        /**
         * A null or empty body reaches no callback. Otherwise the body is decoded only in release
         * mode, and a decode exception is reported as NETERROR and returns.
         */
        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("", "success");
            String result = null;
            if (response != null && response.length() > 0) {
                try {
                    String mode = BaseApplication.getInstance().getDebugMode();
                    if (mode.equals("release")) {
                        result = AndroidDes3Util.decode(response);
                    } else if (mode.equals("debug")) {
                        result = response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" JsonCallback: "+result);
                Gson gson = new Gson();
                // The reply is read as RestResultDTO, and on success the whole DTO goes to
                // callback.
                RestResultDTO resultDTO = gson.fromJson(result, RestResultDTO.class);
                // Code 200 with a false success flag reports the content's errors, 401 opens the
                // token dialog without any callback, and other codes report error_text.
                if (resultDTO.getError_code() == 200) {      //200  通讯成功
                    if(resultDTO.getContent().isSuccess()) {//业务处理成功
                        callback(resultDTO.getError_code(), resultDTO);
                    }else {//业务处理失败
                        errorCallback(resultDTO.getError_code(), resultDTO.getContent().getErrors());
                    }
                } else if (resultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(resultDTO.getError_code(), resultDTO.getError_text());
                }
            }

        }
    }
}
