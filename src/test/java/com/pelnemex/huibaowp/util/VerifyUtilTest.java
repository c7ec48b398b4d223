/*
 * Checks VerifyUtil's input rules with passing and failing cases at each edge: mobile numbers,
 * password length and mix, ID check characters, digits only, and rounding to two or four decimals.
 */
package com.pelnemex.huibaowp.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The input rules that the account, card and withdrawal forms check with. */
public class VerifyUtilTest {

    @Test
    public void mobileNumbers() {
        // Eleven digits starting 13 pass; a second digit of 2, ten or twelve digits, a letter or
        // an empty text fail.
        assertTrue(VerifyUtil.isMobileNO("13800138000"));
        assertFalse(VerifyUtil.isMobileNO("12800138000"));
        assertFalse(VerifyUtil.isMobileNO("1380013800"));
        assertFalse(VerifyUtil.isMobileNO("138001380001"));
        assertFalse(VerifyUtil.isMobileNO("1380013800a"));
        assertFalse(VerifyUtil.isMobileNO(""));
    }

    @Test
    public void passwordsNeedSixToTwelveCharactersWithDigitsAndLetters() {
        // Six and twelve characters pass, five and thirteen fail, and letters only or digits only
        // fail.
        assertTrue(VerifyUtil.verifyPassword("abc123"));
        assertTrue(VerifyUtil.verifyPassword("abcdef12345X"));
        assertFalse(VerifyUtil.verifyPassword("ab123"));
        assertFalse(VerifyUtil.verifyPassword("abcdef123456X"));
        assertFalse(VerifyUtil.verifyPassword("abcdefgh"));
        assertFalse(VerifyUtil.verifyPassword("12345678"));
    }

    @Test
    public void idNumbersCarryTheirCheckDigit() {
        // The final check character X passes in either case, while changing it to 1 or cutting the
        // number to 16 characters fails.
        assertTrue(VerifyUtil.verifyIDnumber("11010519491231002X"));
        assertTrue(VerifyUtil.verifyIDnumber("11010519491231002x"));
        assertFalse(VerifyUtil.verifyIDnumber("110105194912310021"));
        assertFalse(VerifyUtil.verifyIDnumber("1101051949123100"));
    }

    @Test
    public void digitsOnlyAndRounding() {
        assertTrue(VerifyUtil.isNumber("6222020200112233"));
        // A space makes the text no longer digits only.
        assertFalse(VerifyUtil.isNumber("6222 0202"));
        assertFalse(VerifyUtil.verifyIsNumber("12.5"));
        // 2.345 rounds half up to "2.35", and trimfourBit pads "1000" to four decimals.
        assertEquals("2.35", VerifyUtil.trimTwoBit(2.345));
        assertEquals("1000.0000", VerifyUtil.trimfourBit("1000"));
    }
}
