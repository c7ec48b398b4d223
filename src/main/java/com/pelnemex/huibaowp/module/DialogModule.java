/*
 * Submits purchase requests and turns purchases into resale requests, forwarding the parsed server
 * replies to the AbsModule callbacks. buyGoodsTrans builds a BuyTransParam from a BuyTransViewBean
 * and is answered through JsonCallback. goodsTransfer and goodsTransferAll build a SellTransParam
 * and share TransferCallback. Every request carries the login user's auth id and token and the
 * current tick value, is serialised with Gson and posted with HttpUtil. Both callbacks decode the
 * body only in release mode and then choose callback, errorCallback or the token dialog from the
 * error code and the content success flag.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.dto.BuyTransDTO;
import com.pelnemex.huibaowp.dto.BuyTransResultDTO;
import com.pelnemex.huibaowp.dto.SellTransResultDTO;
import com.pelnemex.huibaowp.dto.SellTransactionDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.BuyTransViewBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 交易弹窗的逻辑层：买入与转卖出
 */
public class DialogModule extends AbsModule {
    public DialogModule(Context mContext) {
        super(mContext);
    }


    /**
     * buyType becomes the request name, and the single BuyTransDTO is filled from the view bean's
     * stop levels, buy type, quantity, coupon flag and goods id.
     */
    public void buyGoodsTrans(String buyType, BuyTransViewBean numbers) {
        List<BuyTransDTO> buiTransactions = new ArrayList<BuyTransDTO>();
        UserInfo user = BaseApplication.getInstance().getLoginUser();
        BuyTransParam buyTransParam = new BuyTransParam();
        buyTransParam.setName(buyType);
        buyTransParam.setTicks(StringUtil.getCurrentTimeMins());
        buyTransParam.setAuth_id(user.getAuthId());
        buyTransParam.setAuth_token(user.getAuthToken());
        BuyTransDTO buy = new BuyTransDTO();
        // The sentinel label means no limit and is sent as 0. Any other text must be numeric, for
        // example "10" is sent as 10, or Integer.valueOf throws NumberFormatException before the
        // request is built.
        if (numbers.getStopProfit().equals("\u4e0d\u8bbe")) {
            buy.setStopProfit(Integer.valueOf(0));
        } else {
            buy.setStopProfit(Integer.valueOf(numbers.getStopProfit()));
        }
        if (numbers.getStopDeficit().equals("\u4e0d\u8bbe")) {
            buy.setStopDeficit(Integer.valueOf(0));
        } else {
            buy.setStopDeficit(Integer.valueOf(numbers.getStopDeficit()));
        }
        buy.setBuyType(numbers.getBuyType());
        // getBuyNumber must also be a numeric string; "3" becomes 3, while a non-numeric value
        // throws before anything is posted.
        buy.setBuyNumber(Integer.valueOf(numbers.getBuyNumber()));
        buy.setUseCashCoupon(numbers.isUseCashCoupon());
        buy.setTransactionGoodsId(numbers.getTransactionGoodsId());
        buiTransactions.add(buy);
        buyTransParam.setContent(buiTransactions);

        Gson gson = new Gson();
        String param = gson.toJson(buyTransParam);
        HttpUtil.postJson(param, new JsonCallback());
    }

    /**
     * 买入申请转卖出申请接口交易
     */
    public void goodsTransfer(String url,long id) {
        // The sell DTO carries only the id of the buy transaction to convert, and url becomes the
        // request name. The reply goes to TransferCallback.
        UserInfo user = BaseApplication.getInstance().getLoginUser();
        List<SellTransactionDTO> sellTransactions = new ArrayList<SellTransactionDTO>();
        SellTransactionDTO sell = new SellTransactionDTO();
        sell.setBuyTransactionId(id);
        sellTransactions.add(sell);
        SellTransParam sellTransParam = new SellTransParam();
        sellTransParam.setName(url);
        sellTransParam.setTicks(StringUtil.getCurrentTimeMins());
        sellTransParam.setAuth_id(user.getAuthId());
        sellTransParam.setAuth_token(user.getAuthToken());
        sellTransParam.setContent(sellTransactions);
        Gson gson = new Gson();
        String param = gson.toJson(sellTransParam);
        HttpUtil.postJson(param, new TransferCallback());
    }

    /**
     * 买入申请转卖出申请接口交易,一次性
     */
    public void goodsTransferAll(String url) {
        // Unlike goodsTransfer, the content list is left empty, so no transaction id is named and
        // url alone selects the operation. The reply is handled by the same TransferCallback.
        UserInfo user = BaseApplication.getInstance().getLoginUser();
        List<SellTransactionDTO> sellTransactions = new ArrayList<SellTransactionDTO>();
        SellTransParam sellTransParam = new SellTransParam();
        sellTransParam.setName(url);
        sellTransParam.setTicks(StringUtil.getCurrentTimeMins());
        sellTransParam.setAuth_id(user.getAuthId());
        sellTransParam.setAuth_token(user.getAuthToken());
        sellTransParam.setContent(sellTransactions);
        Gson gson = new Gson();
        String param = gson.toJson(sellTransParam);
        HttpUtil.postJson(param, new TransferCallback());
    }

    /**
     * 转卖出申请接口回调类
     */
    class TransferCallback extends StringCallback {
        /**
         * Transport failures map to the NETERROR code and text.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        /**
         * Shared by goodsTransfer and goodsTransferAll. On success it passes the whole
         * SellTransResultDTO to callback, so listeners cannot tell from the result which of the
         * two requests produced it.
         */
        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("", "success");
            String result = null;
            // A null or empty body fires no callback.
            if (response != null && response.length() > 0) {
                try {
                    String mode = BaseApplication.getInstance().getDebugMode();
                    // Only release mode decodes with AndroidDes3Util; debug uses the body as
                    // received. A decode exception becomes NETERROR and stops handling.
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
                // Code 200 and a true success flag means callback. Code 200 with a false flag
                // reports the content's errors. Code 401 shows the token dialog and fires no
                // callback. Any other code reports error_text.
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
     * Answers buyGoodsTrans. It parses BuyTransResultDTO and otherwise follows the same decode and
     * branching order as TransferCallback.
     */
    class JsonCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("", "success");
            String result = null;
            // Empty or null replies are dropped without notifying the listener.
            if (response != null && response.length() > 0) {
                try {
                    String mode = BaseApplication.getInstance().getDebugMode();
                    // The body is decoded only in release mode; a decode failure is reported as
                    // NETERROR before any parsing.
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
                BuyTransResultDTO resultDTO = gson.fromJson(result, BuyTransResultDTO.class);
                // Code 200 needs the content success flag to reach callback; a false flag sends
                // the content's errors to errorCallback. Code 401 triggers the token dialog only,
                // and any other code sends error_text.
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
