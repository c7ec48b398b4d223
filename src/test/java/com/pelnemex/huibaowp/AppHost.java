package com.pelnemex.huibaowp;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnemex.huibaowp.activity.BuyDialogActivity;
import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.mvp.view.MineActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app, for the start and the tests: the stand-in service in
 * process with the app's service setting (Config.IP) pointed at it, activities started as Android
 * starts them when the app asks for them, and the main looper run while answers come in; and
 * what the tests do on the screens as a user: log in, open the mall's tabs and 我的's rows, find,
 * click and type on what is on screen, popup windows, the trading screen's buy dialog. A JUnit
 * rule: the service starts before each test, and the activities and the service stop after it.
 */
public final class AppHost extends ExternalResource {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "abc12345";
    /** How long a wait for the app may take, in real time: answers come from another thread. */
    private static final long WAIT_MILLIS = 30000;

    public final StandInService service = new StandInService();
    private final List<ActivityController<? extends Activity>> running = new ArrayList<ActivityController<? extends Activity>>();

    @Override
    protected void before() throws IOException {
        service.start(0);
        Config.IP = service.serviceUrl();
    }

    @Override
    protected void after() {
        for (int i = running.size() - 1; i >= 0; i--) {
            running.get(i).pause().stop().destroy();
        }
        running.clear();
        service.stop();
    }

    /** Starts the app as the launcher does, from the manifest's launcher entry. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity the intent names, as Android does. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            running.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app and logs in the seeded account through the login screen, as far as the mall. */
    public Activity login() {
        return login(PHONE, PASSWORD);
    }

    /** Starts the app and logs in the user through the login screen, as far as the mall. */
    public Activity login(String phone, String password) {
        launch();
        if (!runUntil(LoginActivity.class)) {
            throw new IllegalStateException("no login screen: " + current());
        }
        if (!submitLogin(phone, password)) {
            throw new IllegalStateException("no mall after logging in: " + current() + " " + texts());
        }
        run(1000);
        return current();
    }

    /** Types the phone and password on the login screen shown and taps 登录; true once the mall opens. */
    public boolean submitLogin(String phone, String password) {
        type(R.id.et_username, phone);
        type(R.id.et_password, password);
        click(R.id.bn_login_ok);
        return runUntil(MainTabActivity.class);
    }

    /** Logs in the seeded account and closes the notice that its login pops up over the mall home. */
    public void enterMall() {
        login();
        popup();
        popupView(R.id.notice_close).performClick();
        run(300);
    }

    /** Clicks a button of the mall's bottom bar and lets its tab load. */
    public void tab(int id) {
        click(id);
        run(500);
    }

    /** Opens the mall's tab 我的 (MineActivity). */
    public void mine() {
        tab(R.id.txt_mine);
    }

    /** Taps 退出登录 on 我的 and confirms it. */
    public void logOut() {
        mine();
        click(R.id.bn_logout_ok);
        run(300);
        click(R.id.tv_ok);
    }

    /** Opens 我的 and taps its row; runs until the screen the row opens shows, and a second more for its data; gives it. */
    public Activity mine(int rowId) {
        mine();
        click(rowId);
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (screen() instanceof MineActivity && System.currentTimeMillis() < end) {
            step();
        }
        if (screen() instanceof MineActivity) {
            throw new IllegalStateException("the row opened nothing: " + texts());
        }
        run(1000);
        return screen();
    }

    /** Opens 财富魔方 (the mall's trading tab) until its goods rows show. */
    public void trading() {
        tab(R.id.txt_money);
        waitFor(R.id.ll_buy_up);
    }

    /** On 财富魔方: opens the buy dialog from the button (ll_buy_up, ll_buy_down) of the goods row at the index. */
    public void buyDialog(int row, int button) {
        ((ListView) view(R.id.list_view)).getChildAt(row).findViewById(button).performClick();
        if (!runUntil(BuyDialogActivity.class)) {
            throw new IllegalStateException("no buy dialog: " + current());
        }
    }

    /** Confirms the buy dialog, until the mall shows again. */
    public void confirmBuy() {
        click(R.id.confirm_contract);
        if (!runUntil(MainTabActivity.class)) {
            throw new IllegalStateException("not bought: " + toast());
        }
    }

    /** The activity on top: the last one started that is not finishing. */
    public Activity current() {
        return running.isEmpty() ? null : running.get(running.size() - 1).get();
    }

    /** The screen the user sees: the top activity, or the page that its tabs or group show. */
    public Activity screen() {
        Activity screen = current();
        while (screen instanceof ActivityGroup && ((ActivityGroup) screen).getCurrentActivity() != null) {
            screen = ((ActivityGroup) screen).getCurrentActivity();
        }
        return screen;
    }

    /**
     * The view with the id on screen (of a view pager only the page shown): in the top activity,
     * else in a dialog shown; scrolled to, as the user does to reach a view below the screen.
     */
    public View view(int id) {
        frame();
        View found = find(current().getWindow().getDecorView(), id, null, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (found == null && dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), id, null, false);
        }
        if (found == null) {
            throw new IllegalStateException("no view " + current().getResources().getResourceEntryName(id) + " on screen: " + texts());
        }
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        return found;
    }

    /** Runs until the view with the id is on screen and gives it; fails after ten seconds. */
    public View waitFor(int id) {
        for (int i = 0; ; i++) {
            try {
                return view(id);
            } catch (IllegalStateException e) {
                if (i == 100) {
                    throw e;
                }
                run(100);
            }
        }
    }

    /** The text of the text view with the id on screen. */
    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The HTML the web view with the id on screen was given last. */
    public String html(int id) {
        return shadowOf((WebView) view(id)).getLastLoadDataWithBaseURL().data;
    }

    /** The text of the latest toast. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Clicks the text shown exactly so, looked for in the latest popup window, else the dialog,
     * else the screen: the view, or the clickable row or tab holding it.
     */
    public void clickText(String text) {
        frame();
        View view = null;
        PopupWindow popup = latestPopup();
        if (popup != null && popup.isShowing()) {
            view = find(popup.getContentView(), 0, text, false);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = find(dialog.getWindow().getDecorView(), 0, text, false);
        }
        if (view == null) {
            view = find(current().getWindow().getDecorView(), 0, text, false);
        }
        if (view == null) {
            throw new IllegalStateException("no text to click on screen: " + text + " " + texts());
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Runs until a popup window shows and is laid out, and gives it; fails after ten seconds. */
    public PopupWindow popup() {
        return popup(null);
    }

    /** Runs until a popup window other than the given one shows and is laid out, and gives it. */
    public PopupWindow popup(PopupWindow before) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            PopupWindow popup = latestPopup();
            if (popup != null && popup != before && popup.isShowing()) {
                run(200);
                return popup;
            }
            run(50);
        }
        throw new IllegalStateException("no popup shown: " + texts());
    }

    /** The view with the id in the popup window shown last. */
    public View popupView(int id) {
        PopupWindow popup = latestPopup();
        if (popup == null || !popup.isShowing()) {
            throw new IllegalStateException("no popup shown: " + texts());
        }
        return popup.getContentView().findViewById(id);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Draws the top window as the device's next frame would: scrolling (a view pager going to
     * the page chosen) moves on as it is drawn.
     */
    private void frame() {
        View root = current().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    /**
     * A view on screen with the id, or (for id 0) a text view showing exactly the text that can
     * be clicked; in a scroll view on screen, also one that scrolling brings on screen. A view
     * without size (a web view here) counts as on screen where its parent is.
     */
    private static View find(View view, int id, String text, boolean scrollable) {
        boolean sized = view.getWidth() > 0 && view.getHeight() > 0;
        if (!view.isShown() || (!scrollable && sized && !view.getGlobalVisibleRect(new Rect()))) {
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

    /** Clicks the view with the id on screen. */
    public void click(int id) {
        view(id).performClick();
    }

    /** Types the text into the field with the id on screen, in place of what it held. */
    public void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** Runs the app (main looper, clock, started activities) for about this many milliseconds. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the app until an activity of the type is on top; false after 30 seconds. */
    public boolean runUntil(Class<? extends Activity> type) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            step();
            if (type.isInstance(current())) {
                return true;
            }
        }
        return false;
    }

    /** Runs the app until a visible text or the latest toast contains the text; false after 30 seconds. */
    public boolean runUntilText(String text) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            step();
            String toast = ShadowToast.getTextOfLatestToast();
            if ((toast != null && toast.contains(text)) || texts().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the app until no visible text is the text; false after 30 seconds. */
    public boolean runUntilGone(String text) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (texts().contains(text) && System.currentTimeMillis() < end) {
            step();
        }
        return !texts().contains(text);
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next);
        }
        for (int i = running.size() - 1; i >= 0; i--) {
            if (running.get(i).get().isFinishing()) {
                running.remove(i).pause().stop().destroy();
            }
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts shown: the top activity's visible text views (hints of empty fields) and a dialog above it. */
    public List<String> texts() {
        List<String> texts = new ArrayList<String>();
        Activity top = current();
        if (top != null) {
            collect(top.getWindow().getDecorView(), texts);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the top activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    public void screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
