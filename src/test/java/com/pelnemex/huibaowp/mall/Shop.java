package com.pelnemex.huibaowp.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the mall tests do on the screens beyond AppHost: the popup windows the mall opens
 * (exchange, delivery address, address form, area picker) and the rows of a list.
 */
final class Shop {
    private Shop() {
    }

    /** Logs in and closes the notice that pops up over the mall home. */
    static void enter(AppHost host) {
        host.login();
        runUntilPopup(host, null);
        popupView(R.id.f3_notice_close).performClick();
        host.run(300);
    }

    /** Runs until a popup window other than the given one shows and gives it; null after ten seconds. */
    static PopupWindow runUntilPopup(AppHost host, PopupWindow before) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup != before && popup.isShowing()) {
                return popup;
            }
            host.run(50);
        }
        return null;
    }

    /** The view with the id in the popup window shown last. */
    static View popupView(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new IllegalStateException("no popup shown");
        }
        return popup.getContentView().findViewById(id);
    }

    static String popupText(int id) {
        return ((TextView) popupView(id)).getText().toString();
    }

    /** The view with the id in the popup window. */
    static View in(PopupWindow popup, int id) {
        return popup.getContentView().findViewById(id);
    }

    /** Clicks the bottom bar's button and lets the tab load. */
    static void tab(AppHost host, int id) {
        host.click(id);
        host.run(500);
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

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
