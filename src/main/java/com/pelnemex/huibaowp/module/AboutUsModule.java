/*
 * Adds nothing to AbsModule and only passes the context to its constructor.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

public class AboutUsModule extends AbsModule {

    public AboutUsModule(Context context) {
        super(context);
    }
}
