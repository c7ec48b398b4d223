package com.pelnemex.huibaowp;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;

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
 * starts them when the app asks for them, and the main looper run while answers come in.
 */
public final class AppHost {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "abc12345";
    /** How long a wait for the app may take, in real time: answers come from another thread. */
    private static final long WAIT_MILLIS = 30000;

    public final StandInService service = new StandInService();
    private final List<ActivityController<? extends Activity>> running = new ArrayList<ActivityController<? extends Activity>>();

    public AppHost() throws IOException {
        service.start(0);
        Config.IP = service.serviceUrl();
    }

    public void close() {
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
        launch();
        if (!runUntil(LoginActivity.class)) {
            throw new IllegalStateException("no login screen: " + current());
        }
        type(R.id.et_username, PHONE);
        type(R.id.et_password, PASSWORD);
        click(R.id.bn_login_ok);
        if (!runUntil(MainTabActivity.class)) {
            throw new IllegalStateException("no mall after logging in: " + current() + " " + texts());
        }
        run(1000);
        return current();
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

    /** The shown view with the id: in the top activity's window (with its pages), else in a dialog. */
    public View view(int id) {
        View found = find(current().getWindow().getDecorView(), id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (found == null && dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), id);
        }
        if (found == null) {
            throw new IllegalStateException("no view " + current().getResources().getResourceEntryName(id) + " shown: " + texts());
        }
        return found;
    }

    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void click(int id) {
        view(id).performClick();
    }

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
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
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
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
