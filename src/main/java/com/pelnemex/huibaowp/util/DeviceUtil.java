/*
 * Device helpers that convert dp to pixels with the system display density, report the network
 * type from the application's ConnectivityManager, and hide the soft keyboard for a view's window.
 */
package com.pelnemex.huibaowp.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelnemex.huibaowp.base.BaseApplication;

/**
 * 设备相关的工具类
 */
public class DeviceUtil {
    private static final int NETTYPE_NONE = 0;
    private static final int NETTYPE_WIFI = 1;
    private static final int NETTYPE_MOBILE = 2;

    public static float dpToPixel(float dp) {
        // Uses the system display density; for example, 16 dp at density 2.0 gives 32 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 获取当前网络类型: 0 没有网络, 1 WIFI, 2 其它网络
     */
    public static int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as none.
        if (info == null || !info.isConnected()) {
            return NETTYPE_NONE;
        }
        // Any connected type other than Wi-Fi, mobile data included, reports 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETTYPE_WIFI : NETTYPE_MOBILE;
    }

    public static void hideSoftKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
