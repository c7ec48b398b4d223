/*
 * Only forwards its Context to AbsModule; it declares no requests.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

public class UserCenterModule extends AbsModule {
    public UserCenterModule(Context aContext) {
        super(aContext);
    }
}
