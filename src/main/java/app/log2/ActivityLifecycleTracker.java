/*
 * Tracks the number of started activities to detect when the app moves between foreground and
 * background. It updates the static fields in ForegroundState and tells every registered listener
 * about each transition. Only the start and stop callbacks do any work.
 */
package app.log2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util6.LazyValue;

import java.util.ArrayList;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityStarted(Activity activity) {
        LazyValue logger = NetLog.lazyLogger;
        NetLog.debug("app_lifecycle", "onActivityStarted: " + activity);
        // For example, starting from 0, the first start raises the count to 1, sets the flag to
        // true and notifies each listener once. A second start only raises the count to 2.
        ForegroundState.startedActivityCount++;
        if (!ForegroundState.isForeground && ForegroundState.startedActivityCount > 0) {
            ForegroundState.isForeground = true;
            for (ForegroundState.ForegroundListener foregroundListener : (ArrayList<ForegroundState.ForegroundListener>) ForegroundState.listeners) {
                foregroundListener.onForegroundChanged(ForegroundState.isForeground);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        LazyValue logger = NetLog.lazyLogger;
        NetLog.debug("app_lifecycle", "onActivityStopped: " + activity);
        // With two activities started, the first stop leaves the count at 1 and nothing changes.
        // The second stop reaches exactly 0, which sets the flag to false and notifies listeners
        // with false.
        ForegroundState.startedActivityCount--;
        if (ForegroundState.startedActivityCount == 0) {
            ForegroundState.isForeground = false;
            for (ForegroundState.ForegroundListener foregroundListener : (ArrayList<ForegroundState.ForegroundListener>) ForegroundState.listeners) {
                foregroundListener.onForegroundChanged(ForegroundState.isForeground);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
