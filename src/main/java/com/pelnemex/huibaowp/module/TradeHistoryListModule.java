/*
 * Only passes its Context to BaseListModule; it adds nothing of its own.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

public class TradeHistoryListModule extends BaseListModule {

    public TradeHistoryListModule(Context aContext) {
        super(aContext);
    }

}
