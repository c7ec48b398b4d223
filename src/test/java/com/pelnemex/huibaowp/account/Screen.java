package com.pelnemex.huibaowp.account;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * What the account tests do on the screens: views as the user sees them (on screen, so of a
 * view pager only the page shown), typing, clicking, and starting the app again.
 */
final class Screen {
    private Screen() {
    }

    /** The view with the id that is on screen: in the top activity, else in a dialog shown. */
    static View seen(AppHost host, int id) {
        frame(host);
        View found = find(host.current().getWindow().getDecorView(), id, null, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (found == null && dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), id, null, false);
        }
        if (found == null) {
            throw new IllegalStateException("not on screen: " + host.current().getResources().getResourceEntryName(id) + " " + host.texts());
        }
        // Scrolled to, as the user does to reach a button below the screen.
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        return found;
    }

    static void type(AppHost host, int id, String text) {
        ((EditText) seen(host, id)).setText(text);
    }

    static void click(AppHost host, int id) {
        seen(host, id).performClick();
    }

    /** Clicks the text on screen that can be clicked, or the row or tab holding it. */
    static void clickText(AppHost host, String text) {
        frame(host);
        View view = find(host.current().getWindow().getDecorView(), 0, text, false);
        if (view == null) {
            throw new IllegalStateException("no text to click on screen: " + text + " " + host.texts());
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The text of the view on screen. */
    static String text(AppHost host, int id) {
        return ((TextView) seen(host, id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Draws the top window as the device's next frame would: scrolling (a view pager going to
     * the page chosen) moves on as it is drawn.
     */
    private static void frame(AppHost host) {
        View root = host.current().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    /**
     * A view on screen with the id, or (for id 0) a text view showing exactly the text; in a
     * scroll view on screen, also one that scrolling brings on screen.
     */
    private static View find(View view, int id, String text, boolean scrollable) {
        if (!view.isShown() || (!scrollable && !view.getGlobalVisibleRect(new Rect()))) {
            return null;
        }
        if (id != 0 ? view.getId() == id
                : view instanceof TextView && text.equals(((TextView) view).getText().toString()) && clickable(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text, scrollable || view instanceof ScrollView);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean clickable(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).isClickable()) {
                return true;
            }
        }
        return false;
    }

    /** The activities the app creates from now on, by class, in order. */
    static List<Class<?>> created() {
        final List<Class<?>> created = new ArrayList<Class<?>>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                created.add(activity.getClass());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return created;
    }

    /** Logs in on the login screen shown and waits for the mall. */
    static boolean logIn(AppHost host, String phone, String password) {
        type(host, R.id.et_username, phone);
        type(host, R.id.et_password, password);
        click(host, R.id.bn_login_ok);
        return host.runUntil(MainTabActivity.class);
    }

    /** The mall's tab 我的 (MineActivity). */
    static void openMine(AppHost host) {
        click(host, R.id.txt_mine);
        host.run(1000);
    }

    /**
     * The app closed and started again from the launcher: its screens finish, and what a new
     * process starts without (the logged-in user and the pop-up id kept in memory) is gone.
     */
    static void restart(AppHost host) {
        Activity top;
        while ((top = host.current()) != null) {
            top.finish();
            host.run(100);
        }
        Config.UserInfo = null;
        Config.mainTabActivity = null;
        TabConfig.PopArticlesId = 0;
        host.launch();
    }

    static boolean atLogin(AppHost host) {
        return host.runUntil(LoginActivity.class);
    }
}
