package com.pelnemex.huibaowp.mymanager;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 图标字体: loads a font from the assets once and sets it on the TextViews that show icons.
 */
public class FontManager {
    private static final Map<String, Typeface> sTypefaces = new HashMap<String, Typeface>();

    public static Typeface getTypeface(Context context, String font) {
        Typeface typeface = sTypefaces.get(font);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), font);
            sTypefaces.put(font, typeface);
        }
        return typeface;
    }

    /**
     * Sets the typeface on the view if it is a TextView, or on every TextView inside it.
     */
    public static void markAsIconContainer(View v, Typeface typeface) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                markAsIconContainer(vg.getChildAt(i), typeface);
            }
        } else if (v instanceof TextView) {
            ((TextView) v).setTypeface(typeface);
        }
    }
}
