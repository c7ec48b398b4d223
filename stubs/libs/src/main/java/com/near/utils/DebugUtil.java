/*
 * Stand-in for the com.near utility library's debug log (not served by any registry).
 */
package com.near.utils;

import android.util.Log;

import com.near.config.Config;

public class DebugUtil {
    public static void debugE(String msg) {
        Log.e(Config.MYTAG, String.valueOf(msg));
    }

    public static void debugD(String msg) {
        Log.d(Config.MYTAG, String.valueOf(msg));
    }
}
