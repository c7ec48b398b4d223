/*
 * Adds only a constructor that passes the context to AbsModule.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

public class HelpModule extends AbsModule {


    public HelpModule(Context mContext) {
        super(mContext);
    }
}
