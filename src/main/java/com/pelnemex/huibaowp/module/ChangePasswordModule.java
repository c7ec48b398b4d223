/*
 * Sends a password change for the logged-in user and reports the server's verdict. changePassword
 * wraps one PasswordDTO in a CommonParam with the auth id, the token, the CHANGEPASSWORD name and
 * a minute timestamp, then posts the Gson JSON. JsonCallback decodes the reply, parses a
 * RestResultDTO and routes it by error_code.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.PasswordDTO;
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

public class ChangePasswordModule extends AbsModule {
    public ChangePasswordModule(Context context) {
        super(context);
    }

    public void changePassword(PasswordDTO passwordDTO) {

        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();

        List<Object> list = new ArrayList<Object>();
        // content holds exactly one element, the PasswordDTO, at index 0.
        list.add(passwordDTO);
        CommonParam commonParam = new CommonParam();
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setName(UrlEnum.CHANGEPASSWORD.value());
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setContent(list);
        Gson gson = new Gson();
        String string = gson.toJson(commonParam);
        // Each call uses its own JsonCallback instance, not a shared field as in BaseListModule.
        HttpUtil.postJson(string, new JsonCallback());
    }

    class JsonCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());

        }

        @Override
        public void onResponse(String result, int id) {
            LogUtil.i("", "success");
            String resultJson = null;
            Gson gson = new Gson();
            // A null or empty body is ignored, so neither callback nor errorCallback runs.
            if (result != null && result.length() > 0) {
                try {
                    String mode = BaseApplication.getInstance().getDebugMode();
                    if (mode.equals("release")) {
                        resultJson = AndroidDes3Util.decode(result);
                    } else if (mode.equals("debug")) {
                        resultJson = result;
                    }
                } catch (Exception e) {
                    // A decode exception reports a network error and returns at once, whereas
                    // BindBankModule only prints it and checks for null afterwards.
                    e.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(resultJson.toString());
                RestResultDTO restResultDTO = gson.fromJson(resultJson, RestResultDTO.class);
                // For example, code 200 with isSuccess true calls callback with the whole DTO, and
                // code 200 with isSuccess false calls errorCallback with 200 and the content's
                // errors. Code 401 only shows the token dialog, and any other code passes
                // error_text.
                if (restResultDTO.getError_code() == 200) {
                    if (restResultDTO.getContent().isSuccess()) {
                        callback(restResultDTO.getError_code(), restResultDTO);
                    } else {
                        errorCallback(restResultDTO.getError_code(), restResultDTO.getContent().getErrors());
                    }
                } else if (restResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(restResultDTO.getError_code(), restResultDTO.getError_text());
                }
            }
        }
    }
}
