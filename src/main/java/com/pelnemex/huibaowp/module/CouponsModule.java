/*
 * Adds no behaviour of its own beyond handing the Context to AbsModule's constructor.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

/**
 * 优惠券的逻辑层
 */
public class CouponsModule extends AbsModule {
    public CouponsModule(Context mContext) {
        super(mContext);
    }
}
