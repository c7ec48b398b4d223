/*
 * Requests the goods list for an exchange type and submits pick-up transactions, forwarding the
 * parsed results to the AbsModule callbacks. Both request methods wrap one item in a CommonParam
 * together with the login user's auth id and token, the current tick value and a fixed UrlEnum
 * operation name. They then post the Gson JSON through HttpUtil. Each request has its own
 * StringCallback: TypeListCallback passes on only the rows of an ExchangeGoodResultDTO, while
 * PickUpResultCallback passes on the whole SellTransResultDTO. Both decode the body only in
 * release mode and branch on error code 200, 401 or anything else.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.ExchangeGoodResultDTO;
import com.pelnemex.huibaowp.dto.ExchangeParamDTO;
import com.pelnemex.huibaowp.dto.SellTransResultDTO;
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
 * 兑换提货弹窗的逻辑层
 */
public class DialogExchangeModule extends AbsModule {

    public DialogExchangeModule(Context mContext) {
        super(mContext);
    }

    /**
     * The type string is the only content item and selects which goods the server lists. Nothing
     * is returned here; the rows arrive asynchronously through TypeListCallback.
     */
    public void getTypeList(String type) {
        UserInfo user = BaseApplication.getInstance().getLoginUser();
        // The content field takes a list, so even this single value is wrapped in a one-element
        // list.
        List<Object> params=new ArrayList<Object>();
        params.add(type);
        CommonParam recommendParam = new CommonParam();
        recommendParam.setAuth_token(user.getAuthToken());
        recommendParam.setName(UrlEnum.GOODSBYCODEEXCHANGE.value());
        recommendParam.setTicks(StringUtil.getCurrentTimeMins());
        recommendParam.setAuth_id(user.getAuthId());
        recommendParam.setContent(params);
        Gson gson = new Gson();
        String param = gson.toJson(recommendParam);
        HttpUtil.postJson(param, new TypeListCallback());
    }

    /**
     * 提货交易接口
     */
    public void doPickUp(ExchangeParamDTO exchangeParamDTO) {
        // The whole ExchangeParamDTO becomes the single content element, so Gson writes its field
        // names as the JSON keys the server reads; the reply is handled by PickUpResultCallback.
        UserInfo user = BaseApplication.getInstance().getLoginUser();
        List<Object> params=new ArrayList<Object>();
        params.add(exchangeParamDTO);
        CommonParam recommendParam = new CommonParam();
        recommendParam.setAuth_token(user.getAuthToken());
        recommendParam.setName(UrlEnum.DOTRANSACTIONEXCHANGE.value());
        recommendParam.setTicks(StringUtil.getCurrentTimeMins());
        recommendParam.setAuth_id(user.getAuthId());
        recommendParam.setContent(params);
        Gson gson = new Gson();
        String param = gson.toJson(recommendParam);
        HttpUtil.postJson(param, new PickUpResultCallback());
    }

    /**
     * 提货交易接口回调类
     */
    class PickUpResultCallback extends StringCallback {
        /**
         * Any transport failure is reported with the NETERROR code and text, so listeners cannot
         * tell it apart from a decode failure.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        /**
         * Parses the reply as SellTransResultDTO, the same result type that DialogModule's resale
         * requests use, and on success hands the whole DTO to callback.
         */
        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("", "success");
            String result = null;
            // A null or empty body triggers no callback of any kind.
            if (response != null && response.length() > 0) {
                try {
                    String mode = BaseApplication.getInstance().getDebugMode();
                    // Decoding happens only in release mode; debug mode takes the body as
                    // received. A decode exception is reported as NETERROR and returns before
                    // parsing.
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
                takeLog(" TransferCallback\uff1a" + result);
                Gson gson = new Gson();
                SellTransResultDTO sellTransResultDTO = gson.fromJson(result, SellTransResultDTO.class);
                // Success needs both code 200 and a true content success flag. Code 200 with a
                // false flag reports the content's errors, 401 opens the token dialog with no
                // callback, and any other code reports error_text.
                if (sellTransResultDTO.getError_code() == 200) {      //200  通讯成功
                    if(sellTransResultDTO.getContent().isSuccess()) {//业务处理成功
                        callback(sellTransResultDTO.getError_code(), sellTransResultDTO);
                    }else {//业务处理失败
                        errorCallback(sellTransResultDTO.getError_code(), sellTransResultDTO.getContent().getErrors());
                    }
                } else if (sellTransResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(sellTransResultDTO.getError_code(), sellTransResultDTO.getError_text());
                }
            }

        }
    }
    /**
     * Handles getTypeList replies. It follows the same decode and branching steps as
     * PickUpResultCallback but parses ExchangeGoodResultDTO instead.
     */
    class TypeListCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("", "success");
            String result=null;
            // An empty or null body is silently ignored here as well.
            if(response!=null&&response.length()>0){
                try {
                    String mode= BaseApplication.getInstance().getDebugMode();
                    // Only release mode decodes with AndroidDes3Util; debug mode uses the raw
                    // body.
                    if (mode.equals("release")){
                        result= AndroidDes3Util.decode(response);
                    }else if (mode.equals("debug")){
                        result=response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(" TransferCallback\uff1a"+ result);
                Gson gson = new Gson();
                ExchangeGoodResultDTO exchangeGoodResultDTO = gson.fromJson(result, ExchangeGoodResultDTO.class);

                if (exchangeGoodResultDTO.getError_code() == 200) {      //200  通讯成功
                    if(exchangeGoodResultDTO.getContent().isSuccess()) {//业务处理成功
                        // Only getRows() is forwarded, so the listener receives the list of rows
                        // rather than the wrapper DTO, unlike the pick-up reply.
                        callback(exchangeGoodResultDTO.getError_code(), exchangeGoodResultDTO.getContent().getRows());
                    }else {//业务处理失败
                        errorCallback(exchangeGoodResultDTO.getError_code(), exchangeGoodResultDTO.getContent().getErrors());
                    }
                } else if (exchangeGoodResultDTO.getError_code() == 401) {
                    // Code 401 opens the token dialog through mContext and fires neither callback
                    // nor errorCallback.
                    DialogHelp.getTokenDialog(mContext);
                } else {
                    errorCallback(exchangeGoodResultDTO.getError_code(), exchangeGoodResultDTO.getError_text());
                }
            }

        }
    }
}
