/*
 * Keeps a static, duplicate-free list of registered activities so that every one of them can be
 * finished in a single call.
 */
package app.account;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 管理已登记的activity
 */
public final class ActivityStack {
    public static final ArrayList<Activity> activities = new ArrayList<>();

    public static void finishAll() {
        for (Activity a : activities) {
            a.finish();
        }
        // The list is emptied after the loop, so finished activities do not stay registered.
        activities.clear();
    }

    public static void add(Activity a) {
        if (!activities.contains(a)) {
            activities.add(a);
        }
    }

    public static void remove(Activity a) {
        if (activities.contains(a)) {
            activities.remove(a);
        }
    }
}
