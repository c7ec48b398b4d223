/*
 * Only forwards its Context to AbsModule; it adds no requests of its own.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

public class TradHistoryModule extends AbsModule{
    public TradHistoryModule(Context aContext) {
        super(aContext);
    }
}
