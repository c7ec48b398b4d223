/*
 * Handles the buy dialog: it steps the take-profit and stop-loss values held in the dialog's view
 * bean, and on confirm sends a buy order to the server. A button click goes through
 * onClickHandler, which fetches the binding into mBind first, so the private step methods can use
 * it. Confirming reads the bean and the logged-in user into a JSON request. The server reply, or a
 * network error, is passed back through the inherited callback methods.
 */
package com.pelnemex.huibaowp.core;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.DialogBuyBinding;
import com.pelnemex.huibaowp.dto.BuyTransDTO;
import com.pelnemex.huibaowp.dto.BuyTransResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.BuyTransParam;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.BuyTransViewBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DialogSimpleModule extends AbsModule{
    /**
     * Set on each click and on each buy request; the private step methods assume it is already
     * set.
     */
    DialogBuyBinding mBind;

    public DialogSimpleModule(Context appContext) {
        super(appContext);
    }

    /**
     * Passes the code and bean straight to the inherited callback, with no handling of its own.
     */
    public void onDialog(int errCode, Object bean) {
        callback(errCode,bean);
    }

    public void onClickHandler(View v) {
        // Must run before the switch, because the private step methods read mBind without fetching
        // it.
        mBind = getBinding(DialogBuyBinding.class);
        switch (v.getId()){
            case R.id.stop_up_minus:
                profitMinus();
                break;
            case R.id.stop_up_add:
                profitPlus();
                break;
            case R.id.stop_down_minus:
                deficitMinus();
                break;
            case R.id.stop_down_add:
                deficitPlus();
                break;
            case R.id.confirm_contract:
                buyGoodsTrans(UrlEnum.BUYTRANSACTION.value());
                break;
            default:
                break;
        }
    }

    /**
     * Lowers take-profit only while the shown text is neither "0" nor the other literal: 20 drops
     * to 0, and other values drop by 10, so 30 becomes 20. A stored value that is not an integer
     * throws NumberFormatException.
     */
    private void profitMinus(){
        int temp = Integer.valueOf(mBind.getBuyTransViewBean().getStopProfit());
        if (!("0".equals(mBind.stopUpNumShow.getText())) && !("不设".equals(mBind.stopUpNumShow.getText()))){
            if (temp == 20)
                temp -= 20;
            else
                temp -= 10;
        }
        mBind.getBuyTransViewBean().setStopProfit(String.valueOf(temp));
    }

    /**
     * Raises take-profit, leaving 90 as is: values above 20 rise by 10 and the rest rise by 20. So
     * 0 becomes 20, 20 becomes 40 and 80 becomes 90.
     */
    private void profitPlus(){
        int temp = Integer.valueOf(mBind.getBuyTransViewBean().getStopProfit());
        if (temp == 90 ){
        }else {
            if (temp > 20)
                temp += 10;
            else
                temp += 20;
        }
        mBind.getBuyTransViewBean().setStopProfit(String.valueOf(temp));
    }

    /**
     * Lowers stop-loss only while it is above 0: 20 drops to 0, and others drop by 10, so 30
     * becomes 20 and 10 becomes 0.
     */
    private void deficitMinus(){
        int temp = Integer.valueOf(mBind.getBuyTransViewBean().getStopDeficit());
        if (temp > 0){
            if (temp == 20)
                temp -= 20;
            else
                temp -= 10;
        }
        mBind.getBuyTransViewBean().setStopDeficit(String.valueOf(temp));
    }

    /**
     * Raises stop-loss: 60 stays as is, 20 steps to 30, and any other value rises by 20, up to 60.
     */
    private void deficitPlus(){
        int temp = Integer.valueOf(mBind.getBuyTransViewBean().getStopDeficit());
        if (temp == 60){
        }else {
            if (temp == 20)
                temp += 10;
            else
                temp = Math.min(temp + 20, 60);
        }
        mBind.getBuyTransViewBean().setStopDeficit(String.valueOf(temp));
    }

    /**
     * Fetches the binding itself, so it also works when called directly rather than through
     * onClickHandler.
     */
    public void buyGoodsTrans(String actionName){
        List<BuyTransDTO> contentList = new ArrayList<>();
        mBind = getBinding(DialogBuyBinding.class);
        BuyTransViewBean temp  = mBind.getBuyTransViewBean();
        // The login user's auth id and token sign the request, so a user must be logged in.
        UserInfo info = BaseApplication.getInstance().getLoginUser();

        BuyTransParam param = new BuyTransParam();
        param.setName(actionName);
        param.setTicks(StringUtil.getCurrentTimeMins());
        param.setAuth_id(info.getAuthId());
        param.setAuth_token(info.getAuthToken());

        BuyTransDTO contentDTO = new BuyTransDTO();
        // The bean holds numbers as strings, so a blank or non-numeric field throws here and
        // nothing is posted.
        contentDTO.setStopDeficit(Integer.valueOf(temp.getStopDeficit()));
        contentDTO.setStopProfit(Integer.valueOf(temp.getStopProfit()));
        contentDTO.setBuyType(temp.getBuyType());
        contentDTO.setBuyAmount(Double.valueOf(temp.getBuyNumber()));
        contentDTO.setUseCashCoupon(temp.isUseCashCoupon());
        contentDTO.setTransactionGoodsId(temp.getTransactionGoodsId());
        // The request carries a list, but this order always fills it with exactly one entry.
        contentList.add(contentDTO);
        param.setContent(contentList);
        String jsonRequest = new Gson().toJson(param);
        HttpUtil.postJsonDebug(jsonRequest,new JsonCallback());
    }

    class JsonCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            // A failed request is reported with the network-error code rather than a server code.
            errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            // A null or empty reply gives no callback and no log, so the caller hears nothing
            // back.
            if (response != null && response.length() > 0) {
                BuyTransResultDTO returnResult = new Gson().fromJson(response, BuyTransResultDTO.class);
                // The server's error code and text are forwarded as the result, whether the order
                // succeeded or failed.
                callback(returnResult.getError_code(), returnResult.getError_text());
                takeLog(response.toString());
            }
        }
    }
}
