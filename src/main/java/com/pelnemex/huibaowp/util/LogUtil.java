package com.pelnemex.huibaowp.util;

import android.util.Log;

/**
 * 日志: written only while the debug flag is on.
 */
public class LogUtil {
    private static final boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }
}
