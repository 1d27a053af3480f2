/*
 * Holds the process-wide foreground state that ActivityLifecycleTracker writes, plus the listeners
 * it notifies.
 */
package app.log2;

import java.util.ArrayList;

public final class ForegroundState {

    public static int startedActivityCount;
    public static boolean isForeground;
    public static final ArrayList listeners = new ArrayList<>();

    public interface ForegroundListener {
        void onForegroundChanged(boolean z);
    }
}
