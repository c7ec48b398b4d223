/*
 * Drives the ordering flow of the web page. makeOrder posts the given order data and, when the
 * server accepts it, opens an address-confirmation popup filled with the first returned address,
 * the new order id and the price. postOrder then submits the confirmed order, closes that popup,
 * switches the host tab to index 1, broadcasts "refreshOrder" over EventBus and clears the order
 * fields in Config. getHtmlCode passes a caller's callback straight through, and transData
 * converts a saved-address response into the address-list model the popup takes. Both ordering
 * calls cast mContext to WebActivity.
 */
package com.pelnemex.huibaowp.mvp.present;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.mvp.model.PostMakeOrder;
import com.pelnemex.huibaowp.mvp.model.PostOrder;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentListAddress;
import com.pelnemex.huibaowp.mvp.model.ResultMakeOrder;
import com.pelnemex.huibaowp.mvp.model.ResultOrder;
import com.pelnemex.huibaowp.mvp.model.SaveAddress;
import com.pelnemex.huibaowp.mvp.model.SaveAddressContent;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.mvp.view.WebActivity;
import com.pelnemex.huibaowp.mybase.BaseImpl;
import com.pelnemex.huibaowp.mybase.BaseTimeResultContentErrorInfo;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.mywidgets.PopupAddressManager;
import com.pelnemex.huibaowp.mywidgets.PopupExchange;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebImpl extends BaseImpl {

    public WebImpl(Context context) {
        super(context);
    }

    public void getHtmlCode(VolleyUtil.VolleyResponse CallBack) {
        // Unlike the ordering calls, this uses POST with a callback supplied by the caller, so
        // parsing and error display are the caller's job.
        VolleyUtil.getCommonPost(mContext, Request.Method.POST, "getHtmlCode", url, CallBack, BaseApplication.getInstance().getQueue());
    }

    /**
     * price is not part of the request; it is only forwarded to the popup for the next step.
     */
    public void makeOrder(final String price, final PostMakeOrder postData, final PopupExchange popupExchange) {
        VolleyUtil.getCommonPost(mContext, Request.Method.POST, "makeOrder", url, new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                if (content != null) {
                    ResultMakeOrder resultData = new Gson().fromJson(content, ResultMakeOrder.class);
                    // Success needs three checks in turn: error code 200, the content success
                    // flag, and at least one address row. Each failed check shows its own toast.
                    if (resultData.getError_code() == 200) {
                        if (resultData.getContent().isSuccess()) {
                            final String OrderId = resultData.getContent().getId();
                            // With no saved address the user only sees a prompt to create one, and
                            // no popup opens.
                            if (resultData.getContent().getRows().size() > 0) {
                                ResultAddressListContentList addressInfo = resultData.getContent().getRows().get(0);
                                PopupAddressManager popupAddressManager = new PopupAddressManager(mContext);
                                popupAddressManager.initView();
                                popupAddressManager.setData(addressInfo);
                                popupAddressManager.setOrderId(OrderId);
                                popupAddressManager.setPrice(price);
                                // The popup is anchored to the main view of the hosting
                                // WebActivity, so mContext must be a WebActivity here.
                                popupAddressManager.show(((WebActivity) mContext).getActivityMain());
                            } else {
                                CommonUtils.ToastS(mContext, "收货地址为空，请去新建收货地址");
                            }
                        } else {
                            // Only the first entry of the server's error list is shown.
                            CommonUtils.ToastS(mContext, resultData.getContent().getErrors().get(0).getMsg());
                        }
                    } else {
                        // Concatenating with "" turns a null error text into the string "null", so
                        // the toast always receives a string.
                        CommonUtils.ToastS(mContext, "" + resultData.getError_text());
                    }
                }
            }

            @Override
            public void onFailure(String content) {
                CommonUtils.ToastS(mContext, "" + content);
            }

            @Override
            public void onTimeOut(String content) {
                CommonUtils.ToastS(mContext, "超时错误");
            }

            @Override
            public void setStringParams(Map<String, String> map) {

            }

            @Override
            public String setJsonParams() {
                // No auth fields are added here; the body is exactly postData as Gson serializes
                // it.
                return new Gson().toJson(postData);
            }

            @Override
            public Map<String, String> setHead() {
                return HeaderUtil.makeCommonHeader();
            }
        }, BaseApplication.getInstance().getQueue());
    }

    public void postOrder(final PostOrder postOrder, final PopupAddressManager popupAddressManager) {
        VolleyUtil.getCommonPost(mContext, Request.Method.POST, "postOrder", url, new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                if (content != null) {
                    ResultOrder resultOrder = new Gson().fromJson(content, ResultOrder.class);
                    if (resultOrder.getError_code() == 200) {
                        // The follow-up steps run only when the content reports success.
                        if (resultOrder.getContent().isSuccess()) {
                            popupAddressManager.dismiss();
                            ((MainTabActivity) ((WebActivity) mContext).getParent()).setCurrentTab(1);
                            // Subscribers listening for "refreshOrder" reload their order data.
                            EventBus.getDefault().post(new MessageBean.MesEvent("refreshOrder"));
                            // Price, order id and new address are reset in the static Config so a
                            // later order starts empty.
                            Config.Price = "";
                            Config.OrderId = "";
                            Config.NewAddress = null;
                        }
                    } else {
                        // On a non-200 code the message comes from the first error inside the
                        // content.
                        CommonUtils.ToastS(mContext, "" + resultOrder.getContent().getErrors().get(0).getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String content) {
                CommonUtils.ToastS(mContext, "" + content);
            }

            @Override
            public void onTimeOut(String content) {
                CommonUtils.ToastS(mContext, "超时错误");
            }

            @Override
            public void setStringParams(Map<String, String> map) {

            }

            @Override
            public String setJsonParams() {
                return new Gson().toJson(postOrder);
            }

            @Override
            public Map<String, String> setHead() {
                return HeaderUtil.makeCommonHeader();
            }
        }, BaseApplication.getInstance().getQueue());
    }

    /**
     * Copies only the receiver, the phone and the province, city, region and detail parts from the
     * first content entry into a new list model. All other fields keep their defaults, and the
     * input must hold at least one entry.
     */
    public ResultAddressListContentList transData(SaveAddress object) {
        ResultAddressListContentList instance = new ResultAddressListContentList();
        instance.setReceiver(object.getContent().get(0).getReceiver());
        instance.setReceiverPhone(object.getContent().get(0).getReceiverPhone());
        ResultAddressListContentListAddress address = new ResultAddressListContentListAddress();
        address.setProvince(object.getContent().get(0).getAddress().getProvince());
        address.setCity(object.getContent().get(0).getAddress().getCity());
        address.setRegion(object.getContent().get(0).getAddress().getRegion());
        address.setDetail(object.getContent().get(0).getAddress().getDetail());
        instance.setAddress(address);
        return instance;
    }
}
