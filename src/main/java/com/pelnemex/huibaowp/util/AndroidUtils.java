/*
 * Reads the device's ANDROID_ID from the system secure settings through the context's content
 * resolver.
 */
package com.pelnemex.huibaowp.util;

import android.content.Context;
import android.provider.Settings;

public class AndroidUtils {

    /**
     * 设备的ANDROID_ID
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
