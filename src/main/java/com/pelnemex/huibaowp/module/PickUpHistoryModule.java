/*
 * Adds nothing to AbsModule except a constructor that forwards the Context.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

/**
 * 类描述:提现记录详情
 */
public class PickUpHistoryModule extends AbsModule {

    public PickUpHistoryModule(Context context){
        super(context);
    }

}
