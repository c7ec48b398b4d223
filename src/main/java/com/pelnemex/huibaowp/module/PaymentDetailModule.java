/*
 * Adds nothing to AbsModule except a constructor that forwards the Context.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

/**
 * 类描述:缴费详情
 */
public class PaymentDetailModule extends AbsModule {

    public PaymentDetailModule(Context context){
        super(context);
    }

}
