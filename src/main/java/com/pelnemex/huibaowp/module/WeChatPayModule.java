/*
 * Only forwards its Context to AbsModule. The pay request itself is sent by
 * RechargeModule.doGoToWeChatPay.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

public class WeChatPayModule extends AbsModule {

    public WeChatPayModule(Context aContext) {
        super(aContext);
    }

}
