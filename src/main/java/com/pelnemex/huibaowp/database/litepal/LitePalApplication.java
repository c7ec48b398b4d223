package com.pelnemex.huibaowp.database.litepal;

import android.app.Application;
import android.content.Context;

/**
 * Application base that hands LitePal the application context.
 */
public class LitePalApplication extends Application {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
