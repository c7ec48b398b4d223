package com.pelnemex.huibaowp.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 字符串和时间的工具类
 */
public class StringUtil {

    /**
     * 获取当前时间, the request's ticks: the local time as the 14 digits yyyyMMddHHmmss, for
     * example 20140223185400 for 2014-02-23 18:54:00 (the same text as
     * CommonUtils.getCurrentTimeMins, as a number).
     */
    public static long getCurrentTimeMins() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
    }

    /**
     * 获取当前时间字符串 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurTimeStr() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * null或空字符串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String getFormatString(String format, Object... args) {
        return String.format(format, args);
    }
}
