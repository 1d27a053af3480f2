package app.telemetry3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

/**
 * Tells whether the activity behind a context can still be used, and reads the system bar sizes.
 * Every state check answers true when the activity is gone: the context is null, or its activity
 * is finishing or destroyed. A context with no activity behind it (the application) is usable.
 */
public final class ActivityStateHelper {

    /** The main thread's handler. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final Handler mainHandler = handler;

    private ActivityStateHelper() {}

    public static boolean isDestroyed(Context context) {
        if (context == null) return true;
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                Activity activity = (Activity) current;
                return activity.isFinishing() || activity.isDestroyed();
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) break;
            current = base;
        }
        return false;
    }

    public static boolean isActivityInvalid(Context context) { return isDestroyed(context); }

    public static boolean isInvalid(Context context) { return isDestroyed(context); }

    public static boolean isUnavailable(Context context) { return isDestroyed(context); }

    public static boolean isGone(Context context) { return isDestroyed(context); }

    public static boolean isFinishing(Context context) { return isDestroyed(context); }

    public static boolean isFinished(Context context) { return isDestroyed(context); }

    public static boolean isFinishedOrDestroyed(Context context) { return isDestroyed(context); }

    public static boolean isFinishingOrDestroyed(Context context) { return isDestroyed(context); }

    public static boolean isInvalidActivity(Context context) { return isDestroyed(context); }

    public static boolean isInactive(Context context) { return isDestroyed(context); }

    public static boolean isClosing(Context context) { return isDestroyed(context); }

    public static boolean isActivityUnavailable(Context context) { return isDestroyed(context); }

    public static boolean isActivityGone(Context context) { return isDestroyed(context); }

    public static boolean isActivityDestroyed(Context context) { return isDestroyed(context); }

    public static boolean fragmentWillBeDestroyed(Context context) { return isDestroyed(context); }

    /** A handler on the context's main looper. */
    public static Handler createMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    /** The status bar height in pixels, 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    /** The navigation bar height in pixels, 0 when the system does not say. */
    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    /** The space the status bar takes at the top of the activity. */
    public static int getTopInset(Context context) {
        return getStatusBarHeight(context);
    }

    /** The top padding that lets a page start below the status bar. */
    public static int computeFor(Context context) {
        return getStatusBarHeight(context);
    }

    private static int systemDimen(Context context, String name) {
        if (context == null) return 0;
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
