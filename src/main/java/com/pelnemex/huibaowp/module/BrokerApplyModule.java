/*
 * Declares a module with no members of its own; its constructor only passes the Context to
 * AbsModule.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

public class BrokerApplyModule extends AbsModule {

    public BrokerApplyModule(Context context) {
        super(context);
    }
}
