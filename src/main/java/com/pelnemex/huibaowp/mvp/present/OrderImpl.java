/*
 * Thin wrappers that queue order-list and pay-order GET requests on the shared Volley queue,
 * leaving the body, headers and result handling entirely to the callback the caller passes in.
 */
package com.pelnemex.huibaowp.mvp.present;

import android.content.Context;

import com.android.volley.Request;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.mybase.BaseImpl;
import com.pelnemex.huibaowp.myutils.VolleyUtil;

public class OrderImpl extends BaseImpl {

    private Context mContext;

    public OrderImpl(Context context) {
        super(context);
        mContext = context;
    }

    public void getOrderList(VolleyUtil.VolleyResponse CallBack) {
        VolleyUtil.getCommonPost(mContext, Request.Method.GET, "getOrderList", url, CallBack, BaseApplication.getInstance().getQueue());
    }

    /**
     * Same request path as getOrderList, differing only in the "payOrder" tag passed to
     * VolleyUtil.
     */
    public void payOrder(VolleyUtil.VolleyResponse CallBack) {
        VolleyUtil.getCommonPost(mContext, Request.Method.GET, "payOrder", url, CallBack, BaseApplication.getInstance().getQueue());
    }
}
