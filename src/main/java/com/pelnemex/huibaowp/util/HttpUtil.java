package com.pelnemex.huibaowp.util;

import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.AppConfig;
import com.pelnemex.huibaowp.config.Config;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.MediaType;

/**
 * 网络请求: every request to the service is one POST of the JSON envelope. In "release" mode the
 * body is 3DES encoded (AndroidDes3Util) and sent to Config.IP as text; in "debug" mode the plain
 * JSON goes to Config.IP_DEBUG. The address is read at each call, so it can be changed at run time.
 * The callbacks arrive on the main thread.
 */
public class HttpUtil {

    public static void postJson(String json, StringCallback callback) {
        postJson(json, 0, callback);
    }

    /**
     * The id comes back as the id argument of the callback.
     */
    public static void postJson(String json, int id, StringCallback callback) {
        if ("release".equals(BaseApplication.getInstance().getDebugMode())) {
            String content;
            try {
                content = AndroidDes3Util.encode(json);
            } catch (Exception e) {
                callback.onError(null, e, id);
                return;
            }
            post(Config.IP, content, AppConfig.APP_CONTENT_TYPE, id, callback);
        } else {
            post(Config.IP_DEBUG, json, AppConfig.APP_CONTENT_DEBUG_TYPE, id, callback);
        }
    }

    /**
     * Sends the plain JSON to the debug address whatever the mode; the reply is plain JSON too.
     */
    public static void postJsonDebug(String json, StringCallback callback) {
        post(Config.IP_DEBUG, json, AppConfig.APP_CONTENT_DEBUG_TYPE, 0, callback);
    }

    /**
     * A plain GET of the given address.
     */
    public static void getDebug(String url, StringCallback callback) {
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    private static void post(String url, String content, String contentType, int id, StringCallback callback) {
        OkHttpUtils.postString()
                .url(url)
                .content(content)
                .mediaType(MediaType.parse(contentType))
                .id(id)
                .build()
                .execute(callback);
    }
}
