/*
 * Adds nothing to BaseListModule except a constructor that forwards the Context.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

/**
 * 类描述:缴费详情列表
 */
public class PaymentDetailListModule extends BaseListModule {
    public PaymentDetailListModule(Context context){
        super(context);
    }
}
