/*
 * Tracks whether the app is in the foreground and tells registered listeners of each change. The
 * constructor guesses the starting state from the running process list. After that, activity
 * lifecycle and trim-memory callbacks keep the volatile flag current. A switch to foreground is
 * announced at once, while the stop of the recorded activity arms the worker task built around
 * this tracker, and run() makes the later switch to background. Every notice posts a copy of the
 * listener list through the dispatcher, and all callbacks are synchronized on the tracker.
 */
package app.lifecycle3;

import utils.CommonUtils;

import app.task.ThreadMode2;
import app.task.Task2;

import app.billing.flow.SwitchRunnable;

import core.task.TaskAction;
import core.task.TaskHolder;

import app.dispatch.DispatcherImpl;
import app.dispatch.Dispatcher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, TaskAction {
    /**
     * Synchronized list, so callers can add or remove listeners while callbacks read it. Each
     * notice works on a copy taken with CommonUtils.copyListSynchronized.
     */
    public final List listeners;
    /**
     * Volatile, so reads outside the tracker's lock see the latest value. Every write here happens
     * in the constructor or in a synchronized method.
     */
    public volatile boolean foreground;
    public final Dispatcher dispatcher;
    /**
     * Task created by the dispatcher in Worker mode around a TaskHolder that wraps this tracker.
     * finish() is called on it on every start, resume and level-20 trim.
     */
    public final Task2 worker;
    /**
     * Weak, so the recorded activity can still be garbage-collected. Null means no activity is
     * recorded, and only onActivityStopped sets it back to null.
     */
    public WeakReference activityRef;

    public ForegroundTracker(Context ctx, Dispatcher scheduler) {
        this.listeners = Collections.synchronizedList(new ArrayList());
        this.foreground = false;
        this.activityRef = null;
        this.dispatcher = scheduler;
        TaskHolder th = new TaskHolder(this);
        ThreadMode2 mode = ThreadMode2.Worker;
        this.worker = ((DispatcherImpl) scheduler).createTask(mode, th);
        // Callbacks are registered only for an Application context. With any other context,
        // nothing updates the initial guess.
        if (ctx instanceof Application) {
            Application app = (Application) ctx;
            app.registerActivityLifecycleCallbacks(this);
            ctx.registerComponentCallbacks(this);
        }
        // Stays false only when every running process was checked without a match.
        boolean foregroundDetected = false;
        // A missing service or package name, an empty or null process list, or any thrown error
        // all fall back to foreground. Only a full scan with no match leaves the flag false.
        try {
            String pkg = ctx.getPackageName();
            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && pkg != null) {
                List procs = am.getRunningAppProcesses();
                if (procs != null && procs.size() != 0) {
                    Iterator it = procs.iterator();
                    loop:
                    while (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo proc = (ActivityManager.RunningAppProcessInfo) it.next();
                        // Only processes with importance exactly 100 are examined. Such a process
                        // with a null package list counts as a match.
                        if (proc != null && proc.importance == 100) {
                            String[] pkgList = proc.pkgList;
                            if (pkgList == null) {
                                foregroundDetected = true;
                                break;
                            }
                            for (String entry : pkgList) {
                                if (pkg.equals(entry)) {
                                    foregroundDetected = true;
                                    // The labeled break leaves both loops at the first matching
                                    // package name.
                                    break loop;
                                }
                            }
                        }
                    }
                } else {
                    foregroundDetected = true;
                }
            } else {
                foregroundDetected = true;
            }
        } catch (Throwable e) {
            foregroundDetected = true;
        }
        if (foregroundDetected) {
            this.foreground = true;
        }
    }

    /**
     * Runs under the tracker's lock, so it cannot interleave with the lifecycle callbacks. It
     * notifies only while the flag is still true, so repeated runs send a single false.
     */
    @Override
    public final synchronized void run() {
        if (this.foreground) {
            this.foreground = false;
            this.dispatchState(false);
        }
    }

    /**
     * Not synchronized itself, but every caller here holds the lock. An empty listener list posts
     * nothing; otherwise one CallbackTask carrying the copy and the new state is posted to the
     * dispatcher.
     */
    public final void dispatchState(boolean state) {
        ArrayList snapshot = CommonUtils.copyListSynchronized(this.listeners);
        if (snapshot.isEmpty()) {
            return;
        }
        CallbackTask task = new CallbackTask(0, snapshot, state);
        DispatcherImpl delivery = (DispatcherImpl) this.dispatcher;
        delivery.post(task);
    }

    /**
     * Records the pausing activity only when none is recorded. Example: A opens B. B's start
     * records B, then A's stop clears the reference. B's later pause records B again, so B's own
     * stop can still arm the worker.
     */
    @Override
    public final synchronized void onActivityPaused(Activity activity) {
        if (this.activityRef == null) {
            this.activityRef = new WeakReference(activity);
        }
    }

    /**
     * Unlike onActivityStarted, this keeps an activity that is already recorded.
     */
    @Override
    public final synchronized void onActivityResumed(Activity activity) {
        if (this.activityRef == null) {
            this.activityRef = new WeakReference(activity);
        }
        this.worker.finish();
        if (!this.foreground) {
            this.foreground = true;
            this.dispatchState(true);
        }
        // Whether or not the state changed, each resume posts a SwitchRunnable with the resumed
        // activity and a fresh copy of the listeners.
        ArrayList listeners2 = CommonUtils.copyListSynchronized(this.listeners);
        if (!listeners2.isEmpty()) {
            SwitchRunnable r = new SwitchRunnable(activity, listeners2);
            DispatcherImpl delivery = (DispatcherImpl) this.dispatcher;
            delivery.post(r);
        }
    }

    @Override
    public final synchronized void onActivityStarted(Activity activity) {
        this.activityRef = new WeakReference(activity);
        // finish() on the worker runs before the flag check, so it happens whether or not the
        // state changes.
        this.worker.finish();
        if (!this.foreground) {
            this.foreground = true;
            this.dispatchState(true);
        }
    }

    @Override
    public final synchronized void onActivityStopped(Activity activity) {
        // Only the stop of the recorded activity arms the worker, and only while in the
        // foreground. finish() is called before schedule(3000L).
        if (this.foreground) {
            WeakReference ref = this.activityRef;
            if (ref != null) {
                Activity held = (Activity) ref.get();
                if (held != null && held.equals(activity)) {
                    this.worker.finish();
                    this.worker.schedule(3000L);
                }
            }
        }
        // Cleared on every stop, whether or not the activity matched.
        this.activityRef = null;
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        if (this.foreground) {
            // Only level 20 switches to background at once, after calling finish() on the worker.
            // Every other level is ignored.
            if (level == 20) {
                this.worker.finish();
                if (this.foreground) {
                    this.foreground = false;
                    this.dispatchState(false);
                }
            }
        }
    }

    /**
     * The remaining callbacks are required by the implemented interfaces and do nothing.
     */
    @Override
    public final synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final synchronized void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final synchronized void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final synchronized void onLowMemory() {
    }
}
