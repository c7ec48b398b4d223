/*
 * Keeps one Activity per simple class name in a shared map, so screens can later be finished one
 * at a time by name or all at once. getInstance creates the single instance on first use.
 * addActivity registers an Activity, and removeActivity or removeAllActivity finish it and drop
 * its entry.
 */
package com.pelnemex.huibaowp.mymanager;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 按类名保存并关闭 Activity 的管理类
 */
public class ActivityManager {
    public static ActivityManager instance;
    public Map<String, Activity> map = new HashMap<>();

    public static ActivityManager getInstance() {
        if (instance == null)
            instance = new ActivityManager();
        return instance;
    }

    /**
     * 添加Activity
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        // A second instance of an already registered class is ignored, so the first one stays in
        // the map until it is removed.
        if (!map.containsKey(activity.getClass().getSimpleName())) {
            map.put(activity.getClass().getSimpleName(), activity);
        }
    }

    /**
     * 移除所有的Activity
     */
    public void removeAllActivity() {
        Iterator<Entry<String, Activity>> iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            // Entries are finished and removed from the map.
            iterator.next().getValue().finish();
            iterator.remove();
        }
    }

    /**
     * 移除指定的Activity
     */
    public void removeActivity(String ActivityName) {
        if (map.containsKey(ActivityName)) {
            map.remove(ActivityName).finish();
        }
    }

}
