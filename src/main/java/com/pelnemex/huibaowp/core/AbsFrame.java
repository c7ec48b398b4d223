package com.pelnemex.huibaowp.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide part of the frame, set up once by the Application: it keeps the activities that are
 * alive, so that the app can be left by finishing all of them.
 */
public class AbsFrame {
    private static AbsFrame INSTANCE;
    private List<Activity> mActivities = new ArrayList<>();

    private AbsFrame(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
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
                mActivities.remove(activity);
            }
        });
    }

    public static AbsFrame init(Application app) {
        if (INSTANCE == null) {
            INSTANCE = new AbsFrame(app);
        }
        return INSTANCE;
    }

    public static AbsFrame getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes every activity that is alive, the newest first.
     */
    public void exitApp() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
