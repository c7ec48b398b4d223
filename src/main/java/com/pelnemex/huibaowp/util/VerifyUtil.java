/*
 * Validates phone numbers, passwords, digit strings and 18-digit ID numbers with regular
 * expressions and a weighted checksum. Formats numbers to a fixed number of decimals with half-up
 * rounding through BigDecimal.
 */
package com.pelnemex.huibaowp.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 输入校验和数字格式化
 */
public class VerifyUtil {
    // 身份证号前17位的加权因子和校验码
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 手机号: 11位, 1[3-9]开头
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * 密码为6-12位，且必须包含数字和字母
     */
    public static boolean verifyPassword(String password) {
        // Two lookaheads require at least one digit and one letter, and any other characters are
        // allowed; for example, "abc12!" passes and "abcdef" fails.
        return password != null && Pattern.matches("^(?=.*\\d)(?=.*[A-Za-z]).{6,12}$", password);
    }

    /**
     * 全为数字
     */
    public static boolean isNumber(String str) {
        return str != null && Pattern.matches("^\\d+$", str);
    }

    /**
     * 全为数字
     */
    public static boolean verifyIsNumber(String str) {
        return isNumber(str);
    }

    /**
     * 18位身份证号: 17位数字加一位校验码(数字或X)
     */
    public static boolean verifyIDnumber(String idNumber) {
        if (idNumber == null || !Pattern.matches("^\\d{17}[\\dXx]$", idNumber)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // For example, seventeen 1s sum to 100, and 100 % 11 = 1, so the last character must
            // be '0'.
            sum += (idNumber.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // A lowercase x is accepted because the last character is upper-cased first.
        return Character.toUpperCase(idNumber.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * 保留两位小数
     */
    public static String trimTwoBit(double value) {
        // Going through Double.toString rounds the decimal text: 2.675 gives "2.68", whereas new
        // BigDecimal(2.675) would give 2.67.
        return scale(new BigDecimal(Double.toString(value)), 2);
    }

    /**
     * 保留三位小数
     */
    public static String trimThreeBit(double value) {
        return scale(new BigDecimal(Double.toString(value)), 3);
    }

    /**
     * 数字字符串保留两位小数
     */
    public static String trimSTwoBit(String value) {
        // Text that is not a number throws NumberFormatException from BigDecimal.
        return scale(new BigDecimal(value.trim()), 2);
    }

    /**
     * 数字字符串保留四位小数
     */
    public static String trimfourBit(String value) {
        return scale(new BigDecimal(value.trim()), 4);
    }

    /**
     * 金额: 不是数字时为0
     */
    public static double parseAmount(String text) {
        try {
            // For example, "12.5" gives 12.5 and "abc" gives 0.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String scale(BigDecimal value, int bits) {
        return value.setScale(bits, RoundingMode.HALF_UP).toPlainString();
    }
}
