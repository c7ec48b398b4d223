/*
 * Passes mobile number checks through to util.VerifyUtil, so both packages use the same rule.
 */
package com.pelnemex.huibaowp.myutils;

/**
 * 输入校验, as util.VerifyUtil
 */
public class VerifyUtil {

    public static boolean isMobileNO(String mobiles) {
        return com.pelnemex.huibaowp.util.VerifyUtil.isMobileNO(mobiles);
    }
}
