/*
 * Stand-in for the com.near utility library's span helper (not served by any registry).
 */
package com.near.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableUtil {
    /** The text with the characters from start to end in the given colour. */
    public static SpannableString getForegroundColorSpan(Context context, String text, int start, int end, int color) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
