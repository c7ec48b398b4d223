package com.pelnemex.huibaowp.myutils;

import com.pelnemex.huibaowp.config.AppConfig;
import com.pelnemex.huibaowp.config.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley请求头: the content type of the body VolleyUtil sends, the 3DES text (Config.IS_DEBUG
 * false) or the plain JSON (Config.IS_DEBUG true).
 */
public class HeaderUtil {

    public static Map<String, String> makeCommonHeader() {
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", Config.IS_DEBUG ? AppConfig.APP_CONTENT_DEBUG_TYPE : AppConfig.APP_CONTENT_TYPE);
        return header;
    }

    /**
     * For the requests whose reply content is a plain string (get@user, currentpoint): the body
     * is sent the same way, so the header is the same.
     */
    public static Map<String, String> makeStringCommonHeader() {
        return makeCommonHeader();
    }
}
