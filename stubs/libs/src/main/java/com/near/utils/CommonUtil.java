/*
 * Stand-in for the com.near utility library's number helpers (not served by any registry).
 */
package com.near.utils;

import java.math.BigDecimal;

public class CommonUtil {
    /** The number rounded half up to n decimals. */
    public static String getDecimalN(int n, String num) {
        return new BigDecimal(num.trim()).setScale(n, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String Float2String(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}
