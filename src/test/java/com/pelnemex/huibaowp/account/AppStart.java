package com.pelnemex.huibaowp.account;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.TabConfig;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the account tests do around the app's start: the activities it creates, starting it again. */
final class AppStart {
    private AppStart() {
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
}
