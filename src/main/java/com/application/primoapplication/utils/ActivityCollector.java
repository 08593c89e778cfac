/*
 * Keeps live activities in a static list. BaseActivity adds itself on create and removes itself on
 * destroy. removeAllActivity finishes every activity not already finishing, then empties the list.
 */
package com.application.primoapplication.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every open activity so the app can close them all at once.
 */
public class ActivityCollector {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void removeAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
