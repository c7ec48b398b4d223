package com.pelnemex.huibaowp.funds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.dto.PayChannelDTO;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** What the fund tests do on the screens beyond AppHost: the recharge form, 我的's rows, popup windows. */
final class FundScreens {
    private FundScreens() {
    }

    /** Logs in and closes the notice that pops up over the mall home. */
    static void enter(AppHost host) {
        host.login();
        clickIn(popup(host).getContentView(), R.id.f3_notice_close);
        host.run(300);
    }

    /** Opens a row of 我的 (the mall's last tab). */
    static void mine(AppHost host, int rowId) {
        host.click(R.id.txt_mine);
        host.run(500);
        host.click(rowId);
        host.run(1500);
    }

    /** The header's recharge button, the channel, a preset amount ("100.00元") or another one, then 确认充值. */
    static void recharge(AppHost host, String channel, String amount) {
        host.click(R.id.btn_recharge);
        host.run(1500);
        GridView channels = (GridView) host.view(R.id.lv_payway);
        for (int i = 0; i < channels.getCount(); i++) {
            if (((PayChannelDTO) channels.getItemAtPosition(i)).getChannelName().equals(channel)) {
                channels.performItemClick(channels.getChildAt(i), i, i);
            }
        }
        if (amount.endsWith("元")) {
            clickText(host.view(R.id.grid_view), amount);
            host.run(100);
        } else {
            host.click(R.id.tv_cash5);
            host.type(R.id.tv_cash6, amount);
        }
        host.click(R.id.bn_recharge_ok);
    }

    /** The popup window shown last, after running until one shows and is laid out. */
    static PopupWindow popup(AppHost host) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) {
                host.run(200);
                return popup;
            }
            host.run(50);
        }
        throw new IllegalStateException("no popup shown: " + host.texts());
    }

    static void clickIn(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** The view holding the text under root, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the text under root, or the row holding it. */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new IllegalStateException("no text " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
