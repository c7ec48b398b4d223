/*
 * Binds a bank card for the logged-in user and fetches the user's bound cards. Both requests carry
 * the user's auth id and token, an operation name from UrlEnum and a minute timestamp, and are
 * posted as Gson JSON with a new callback per request. Each callback decodes the body in release
 * mode and parses it into a result DTO. It then routes by error_code: 200 goes to callback, 401
 * shows the token dialog, and any other code goes to errorCallback with the server's text.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.BankListResultDTO;
import com.pelnemex.huibaowp.dto.BindBankResultDTO;
import com.pelnemex.huibaowp.dto.MotopayBankInfoDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.PayViewBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BindBankModule extends AbsModule {
    public BindBankModule(Context context) {
        super(context);
    }

    /**
     * Copies the card fields from the view bean into one MotopayBankInfoDTO, which is sent as the
     * only entry of the content list.
     */
    public void bindBank(PayViewBean bean) {

        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<MotopayBankInfoDTO> list = new ArrayList<MotopayBankInfoDTO>();
        MotopayBankInfoDTO motopayBankInfoDTO = new MotopayBankInfoDTO();
        motopayBankInfoDTO.setPhone(bean.getPhone());
        motopayBankInfoDTO.setBankRealName(bean.getBankRealName());
        motopayBankInfoDTO.setIdCardNumber(bean.getIdCardNumber());
        motopayBankInfoDTO.setBankAccountNumber(bean.getBankAccountNumber());
        // The account type is always sent as 1, whatever the bean holds.
        motopayBankInfoDTO.setBankAccountType(1);
        motopayBankInfoDTO.setBankName(bean.getBankName());
        motopayBankInfoDTO.setCVV2(bean.getCVV2());
        motopayBankInfoDTO.setExp(bean.getExp());
        list.add(motopayBankInfoDTO);

        BindBankParam paymentParam = new BindBankParam();
        paymentParam.setAuth_id(userInfo.getAuthId());
        paymentParam.setAuth_token(userInfo.getAuthToken());
        paymentParam.setName(UrlEnum.BINDMOTOPAY.value());
        paymentParam.setTicks(StringUtil.getCurrentTimeMins());
        paymentParam.setContent(list);
        Gson gson = new Gson();
        String string = gson.toJson(paymentParam);
        HttpUtil.postJson(string, new JsonCallback());
    }

    public void getMyBankList() {
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();

        // Listing takes no arguments, so content is an empty list.
        List<Object> list = new ArrayList<Object>();
        CommonParam commonParam = new CommonParam();
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setName(UrlEnum.LISTBANKMOTOPAY.value());
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setContent(list);
        Gson gson = new Gson();
        String string = gson.toJson(commonParam);
        HttpUtil.postJson(string, new BankInfoCallback());
    }

    /**
     * Handles the card-list reply; on success, callback receives the parsed BankListResultDTO.
     */
    class BankInfoCallback extends StringCallback {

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
            // A null or empty body is ignored, and neither callback nor errorCallback runs.
            if (result != null && result.length() > 0) {
                try {
                    // A decode exception is only printed. resultJson then stays null, and the null
                    // check below reports it as a network error.
                    String mode = BaseApplication.getInstance().getDebugMode();
                    if (mode.equals("release")) {
                        resultJson = AndroidDes3Util.decode(result);
                    } else if (mode.equals("debug")) {
                        resultJson = result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // resultJson is null here when decoding threw or when the mode was neither
                // "release" nor "debug".
                if (resultJson == null) {
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" BankInfoCallback: " + resultJson.toString());
                BankListResultDTO bankListResultDTO = gson.fromJson(resultJson, BankListResultDTO.class);
                // For example, error_code 401 shows the token dialog and runs neither callback nor
                // errorCallback, so the caller gets no result.
                if (bankListResultDTO.getError_code() == 200) {
                    callback(bankListResultDTO.getError_code(), bankListResultDTO);
                } else if (bankListResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(bankListResultDTO.getError_code(), bankListResultDTO.getError_text());
                }

            }
        }
    }


    /**
     * Handles the bind reply; unlike the list reply, it also checks content.isSuccess.
     */
    class JsonCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {

            LogUtil.i("", "success");
            String resultJson = null;
            Gson gson = new Gson();
            // A null or empty body is ignored here as well.
            if (response != null && response.length() > 0) {
                try {
                    String mode = BaseApplication.getInstance().getDebugMode();
                    if (mode.equals("release")) {
                        resultJson = AndroidDes3Util.decode(response);
                    } else if (mode.equals("debug")) {
                        resultJson = response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultJson == null) {
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" JsonCallback: " + resultJson.toString());
                BindBankResultDTO bindBankResultDTO = gson.fromJson(resultJson, BindBankResultDTO.class);
                // A 200 reply can still be a failure: when isSuccess is false, errorCallback gets
                // code 200 and the content's error list rather than error_text.
                if (bindBankResultDTO.getError_code() == 200) {
                    if (bindBankResultDTO.getContent().isSuccess()) {
                        callback(bindBankResultDTO.getError_code(), bindBankResultDTO);
                    } else {
                        errorCallback(bindBankResultDTO.getError_code(), bindBankResultDTO.getContent().getErrors());
                    }
                } else if (bindBankResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(bindBankResultDTO.getError_code(), bindBankResultDTO.getError_text());
                }
            }
        }


    }
}
