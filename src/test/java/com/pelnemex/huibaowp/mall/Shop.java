package com.pelnemex.huibaowp.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnemex.huibaowp.AppHost;

/** The rows of the mall's lists, for the mall tests. */
final class Shop {
    private Shop() {
    }

    /** The shown row (a child of a list) holding the text. */
    static View row(AppHost host, int listId, String text) {
        ViewGroup list = (ViewGroup) host.view(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new IllegalStateException("no row with " + text + ": " + host.texts());
    }

    /** The texts of the view and its children, joined. */
    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
