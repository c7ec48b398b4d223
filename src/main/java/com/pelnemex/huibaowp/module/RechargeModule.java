/*
 * Builds JSON requests for the recharge flow and routes the server's replies. Each public method
 * reads the logged-in user from BaseApplication. It fills a CommonParam with that user's token and
 * id, an operation name from UrlEnum, a ticks value and a content list, serializes it with Gson
 * and posts it through HttpUtil together with one inner callback. Every callback decodes the body
 * according to the debug mode and parses it into its own result DTO. It then branches on
 * error_code: 200 succeeds, 401 opens the token dialog, and any other code goes to errorCallback.
 * On success the two pay callbacks open a web page instead of calling callback.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.DepositTransactionDTO;
import com.pelnemex.huibaowp.dto.DoTransResultDTO;
import com.pelnemex.huibaowp.dto.GoToPayResultDTO;
import com.pelnemex.huibaowp.dto.MotopayBankInfoResultDTO;
import com.pelnemex.huibaowp.dto.PayChannelResultDTO;
import com.pelnemex.huibaowp.dto.UrlDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.UIHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RechargeModule extends AbsModule {


    public RechargeModule(Context aContext) {
        super(aContext);
    }

    /**
     * Requests the list named by UrlEnum.LISTTIMEPAY; JsonCallback parses the reply into a
     * PayChannelResultDTO. A logged-in user is required, because getLoginUser() is dereferenced at
     * once and a null result would throw before any request is sent.
     */
    public void getStateList(){
        UserInfo lUserInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> lContent = new ArrayList<>();
        CommonParam lParam = new CommonParam();
        lParam.setAuth_token(lUserInfo.getAuthToken());
        lParam.setName(UrlEnum.LISTTIMEPAY.value());
        // ticks is read again on every call rather than cached, so each request carries the value
        // current when it was built.
        lParam.setTicks(StringUtil.getCurrentTimeMins());
        lParam.setAuth_id(lUserInfo.getAuthId());
        // The content list is empty but still set, so the JSON holds an empty array; default Gson
        // would leave a null field out entirely.
        lParam.setContent(lContent);
        Gson lGson = new Gson();
        String lJson = lGson.toJson(lParam);
        HttpUtil.postJson(lJson, new JsonCallback());
    }

    /**
     * Same request shape as getStateList, but named UrlEnum.LISTMOTOPAY and answered through
     * BankInfoCallback, which parses a MotopayBankInfoResultDTO.
     */
    public void getMyBankList(){
        UserInfo lUserInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> lContent = new ArrayList<>();
        CommonParam lParam = new CommonParam();
        lParam.setAuth_token(lUserInfo.getAuthToken());
        lParam.setName(UrlEnum.LISTMOTOPAY.value());
        lParam.setTicks(StringUtil.getCurrentTimeMins());
        lParam.setAuth_id(lUserInfo.getAuthId());
        lParam.setContent(lContent);
        Gson lGson = new Gson();
        String lJson = lGson.toJson(lParam);
        HttpUtil.postJson(lJson, new BankInfoCallback());
    }


    /**
     * Sends the deposit DTO as the single element of content under UrlEnum.DOTRANSDEPOSIT. The
     * DepositCallback that handles the reply checks the content's own success flag as well as
     * error_code.
     */
    public void doTransactionDeposit(DepositTransactionDTO aDTO){
        UserInfo lUserInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> lContent = new ArrayList<>();
        lContent.add(aDTO);
        CommonParam lParam = new CommonParam();
        lParam.setAuth_token(lUserInfo.getAuthToken());
        lParam.setName(UrlEnum.DOTRANSDEPOSIT.value());
        lParam.setTicks(StringUtil.getCurrentTimeMins());
        lParam.setAuth_id(lUserInfo.getAuthId());
        lParam.setContent(lContent);
        Gson lGson = new Gson();
        String lJson = lGson.toJson(lParam);

        HttpUtil.postJson(lJson, new DepositCallback());
    }


    /**
     * Gson writes content as a two-element JSON array: the channel id first, then the UrlDTO
     * holding frontNotifyUrl. Swapping the two adds changes the payload.
     */
    public void doGoToWeChatPay(long lChannelId, String lUrl){
        UrlDTO lUrlDTO = new UrlDTO();
        lUrlDTO.setFrontNotifyUrl(lUrl);

        UserInfo lUserInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> lContent = new ArrayList<>();
        // The long is boxed to a Long and written as a JSON number. Compare orderDetail in
        // TradeDetailModule, which sends its id as a string.
        lContent.add(lChannelId);
        lContent.add(lUrlDTO);
        CommonParam lParam = new CommonParam();
        lParam.setAuth_token(lUserInfo.getAuthToken());
        lParam.setName(UrlEnum.PAYTIMEPAY.value());
        lParam.setTicks(StringUtil.getCurrentTimeMins());
        lParam.setAuth_id(lUserInfo.getAuthId());
        lParam.setContent(lContent);
        Gson lGson = new Gson();
        String lJson = lGson.toJson(lParam);
        HttpUtil.postJson(lJson, new GoToWCPayCallback());
    }

    /**
     * Builds exactly the same PAYTIMEPAY request as doGoToWeChatPay. The only difference is the
     * callback, which tags the resulting web page "common" instead of "wc".
     */
    public void doGoToPay(long lChannelId, String lUrl){
        UrlDTO lUrlDTO = new UrlDTO();
        lUrlDTO.setFrontNotifyUrl(lUrl);

        UserInfo lUserInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> lContent = new ArrayList<>();
        lContent.add(lChannelId);
        lContent.add(lUrlDTO);
        CommonParam lParam = new CommonParam();
        lParam.setAuth_token(lUserInfo.getAuthToken());
        lParam.setName(UrlEnum.PAYTIMEPAY.value());
        lParam.setTicks(StringUtil.getCurrentTimeMins());
        lParam.setAuth_id(lUserInfo.getAuthId());
        lParam.setContent(lContent);
        Gson lGson = new Gson();
        String lJson = lGson.toJson(lParam);
        HttpUtil.postJson(lJson, new GoToPayCallback());
    }

    /**
     * Handles the deposit reply. Unlike the list callbacks, a 200 code alone does not count as
     * success here.
     */
    class DepositCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");

            String lJson = null;
            // A null or empty body is skipped without a word: neither callback nor errorCallback
            // runs, so the caller hears nothing.
            if ((response != null) && (response.length() > 0)){
                try {
                    // The mode string decides decoding. "release" bodies go through
                    // AndroidDes3Util.decode, and "debug" bodies are used as they are.
                    String lDebugMode = BaseApplication.getInstance().getDebugMode();
                    if (lDebugMode.equals("release")){
                        lJson = AndroidDes3Util.decode(response);
                    }else if (lDebugMode.equals("debug")){
                        lJson = response;
                    }

                } catch (Exception e3) {
                    // A decode failure is reported as NETERROR, and the return stops the method
                    // before Gson tries to parse a missing body.
                    e3.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" DepositCallback " + lJson);
                Gson lGson = new Gson();
                DoTransResultDTO lDTO = lGson.fromJson(lJson, DoTransResultDTO.class);
                // A 200 reply can still carry a rejected deposit. For example, code 200 with
                // content.isSuccess() false produces errorCallback(200, the content's errors), not
                // callback.
                if (lDTO.getError_code() == 200){
                    if (lDTO.getContent().isSuccess()){
                        callback(lDTO.getError_code(), lDTO);
                    }else{
                        errorCallback(lDTO.getError_code(), lDTO.getContent().getErrors());
                    }

                }else if (lDTO.getError_code() == 401){
                    // On 401 only the token dialog appears on mContext; neither callback nor
                    // errorCallback is called.
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    // Any other code, such as 500, is passed on as errorCallback(code, error_text)
                    // taken from the reply.
                    errorCallback(lDTO.getError_code(), lDTO.getError_text());
                }
            }

        }

    }

    /**
     * Handles the LISTTIMEPAY reply. On 200 the whole PayChannelResultDTO is handed to callback,
     * with no content-level success check.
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
                takeLog(" JsonCallback " + lJson);
                Gson lGson = new Gson();

                // Parsing goes into PayChannelResultDTO, so this callback fits only replies of
                // that shape.
                PayChannelResultDTO lDTO = lGson.fromJson(lJson, PayChannelResultDTO.class);

                if (lDTO.getError_code() == 200){
                    callback(lDTO.getError_code(), lDTO);
                }else if (lDTO.getError_code() == 401){
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(lDTO.getError_code(), lDTO.getError_text());
                }
            }
        }

    }

    /**
     * Handles the LISTMOTOPAY reply with the same decode-and-branch steps, parsing into
     * MotopayBankInfoResultDTO and passing the whole DTO on 200.
     */
    class BankInfoCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            String lJson = null;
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
                takeLog(" BankInfoCallback " + lJson);
                Gson lGson = new Gson();

                MotopayBankInfoResultDTO lDTO = lGson.fromJson(lJson, MotopayBankInfoResultDTO.class);

                if (lDTO.getError_code() == 200){
                    callback(lDTO.getError_code(), lDTO);
                }else if (lDTO.getError_code() == 401){
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(lDTO.getError_code(), lDTO.getError_text());
                }

            }
        }

    }


    /**
     * Handles the PAYTIMEPAY reply sent by doGoToWeChatPay. On 200 it opens a web activity instead
     * of calling callback, so the caller's success callback never fires for this request.
     */
    class GoToWCPayCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            // The channel tag is fixed by the callback class, not taken from the request's channel
            // id: "wc" here and "common" in GoToPayCallback.
            String lChannelId = "wc";
            LogUtil.i("","success");
            String lJson = null;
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
                takeLog(" DepositCallback " + lJson);
                Gson lGson = new Gson();
                GoToPayResultDTO lDTO = lGson.fromJson(lJson, GoToPayResultDTO.class);
                if (lDTO.getError_code() == 200){
                    // The string from the reply's content CONTENT field is handed to the recharge
                    // web activity together with the tag.
                    UIHelper.showReChargeWebActivity(mContext, lDTO.getContent().getCONTENT(), lChannelId);

                }else if (lDTO.getError_code() == 401){
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(lDTO.getError_code(), lDTO.getError_text());
                }
            }
        }

    }


    /**
     * Handles the PAYTIMEPAY reply sent by doGoToPay, in the same way as GoToWCPayCallback.
     */
    class GoToPayCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            // The tag "common" is the only thing that tells the web activity this page came from
            // doGoToPay rather than doGoToWeChatPay.
            String lChannelId = "common";
            LogUtil.i("","success");
            String lJson = null;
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
                takeLog(" DepositCallback " + lJson);
                Gson lGson = new Gson();
                GoToPayResultDTO lDTO = lGson.fromJson(lJson, GoToPayResultDTO.class);
                if (lDTO.getError_code() == 200){
                    UIHelper.showReChargeWebActivity(mContext, lDTO.getContent().getCONTENT(), lChannelId);

                }else if (lDTO.getError_code() == 401){
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(lDTO.getError_code(), lDTO.getError_text());
                }
            }
        }

    }


}
