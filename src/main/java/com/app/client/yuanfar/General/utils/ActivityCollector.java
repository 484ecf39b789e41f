/*
 * Keeps a static list that activities join and leave through explicit calls. finishAllActivity
 * finishes every listed activity not already finishing, then empties the list.
 */
package com.app.client.yuanfar.General.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已创建的界面，用于一次关闭全部界面
 */
public class ActivityCollector {

    private static final List<Activity> activityStack = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void finishActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public static void finishAllActivity() {
        // Iterating over a copy lets the live list change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Returns the live list itself, so changes made by a caller affect the collector.
     */
    public static List<Activity> getActivityStack() {
        return activityStack;
    }

    //界面是否已关闭或正在关闭
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
