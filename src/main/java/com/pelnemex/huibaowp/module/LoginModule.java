/*
 * Logs a user in by posting a LoginParam built from a copy of the entered credentials, then
 * reports the outcome through the inherited callback or errorCallback. JsonCallback decodes the
 * reply with AndroidDes3Util.decode in both release and debug mode and parses it as a
 * LoginResultDTO. A 200 reply counts as success only when its content also reports success.
 * Otherwise the content's own error code and message are reported. Any exception during decoding,
 * parsing or dispatch is reported as NETERROR.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.LoginResultDTO;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.UserBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LoginModule extends AbsModule {

    private UserDTO content;

    public UserDTO getContent() {
        return content;
    }

    public void setContent(UserDTO content) {
        this.content = content;
    }

    public LoginModule(Context mContext) {
        super(mContext);
    }

    /**
     * Only the user name and password are taken from the argument. The login type is fixed at 1
     * and the level at "400", and "_400" is appended to the name, so "demo" is sent as "demo_400".
     * The argument itself is left unchanged.
     */
    public void login(UserBean mUserBean) {
        UserBean user = new UserBean();
        user.setLoginType(1);
        user.setUserLevel("400");
        user.setUserName(mUserBean.getUserName()+"_400");
        user.setPassword(mUserBean.getPassword());

        // Unlike the other module requests, no auth id or token is set. The request carries only
        // the name, the ticks and a one-element list holding the user.
        LoginParam params = new LoginParam();
        List<UserBean> uBeans = new ArrayList<>();
        uBeans.add(user);
        params.setContent(uBeans);
        params.setName(UrlEnum.LOGIN.value());
        params.setTicks(StringUtil.getCurrentTimeMins());
        Gson gson = new Gson();
        String json = gson.toJson(params);
        HttpUtil.postJson(json, new JsonCallback());
    }


    class JsonCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String json, int id) {
            LogUtil.i("", "success");
            String result = null;
            String debugMode = BaseApplication.getInstance().getDebugMode();
            // A null or empty body triggers neither callback nor errorCallback.
            if (json != null && json.length() > 0) {
                // Decoding, parsing and dispatch all sit in one try. An exception from any of
                // them, including a null DTO or a null content, ends in the NETERROR report below.
                try {
                    if (debugMode.equals("release")) {
                        result = AndroidDes3Util.decode(json);
                    } else if (debugMode.equals("debug")) {
                        result = AndroidDes3Util.decode(json);
                    }
                    takeLog(result);
                    Gson gson = new Gson();
                    LoginResultDTO resultDTO = gson.fromJson(result, LoginResultDTO.class);
                    if (resultDTO.getError_code() == 200) {
                        // Success is checked at two levels: the reply's error_code first, then the
                        // content's isSuccess flag. A 200 reply with a failed content reports the
                        // content's own code and message.
                        if (resultDTO.getContent().isSuccess()) {
                            callback(resultDTO.getError_code(), resultDTO.getContent());
                        } else {
                            errorCallback(resultDTO.getContent().getErrorCode(), resultDTO.getContent().getErrorMessage());
                        }
                    } else if (resultDTO.getError_code() == 401) {
                        // 401 only shows the token dialog, and no callback is called.
                        DialogHelp.getTokenDialog(mContext);
                    } else {
                        errorCallback(resultDTO.getError_code(), resultDTO.getError_text());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                }
            }
        }

    }
}
