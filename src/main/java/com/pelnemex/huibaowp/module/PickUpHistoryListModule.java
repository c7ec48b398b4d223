/*
 * Adds nothing to BaseListModule except a constructor that forwards the Context.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

/**
 * 类描述:提现记录列表
 */
public class PickUpHistoryListModule extends BaseListModule {
    public PickUpHistoryListModule(Context context){
        super(context);
    }
}
