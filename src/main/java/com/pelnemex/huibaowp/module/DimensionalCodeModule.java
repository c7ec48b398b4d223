/*
 * Subclasses AbsModule, adding only a constructor that passes the given Context upward.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

/**
 * 二维码购买的逻辑层
 */
public class DimensionalCodeModule extends AbsModule {
    public DimensionalCodeModule(Context mContext) {
        super(mContext);
    }
}
