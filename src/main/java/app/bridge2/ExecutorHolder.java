package app.bridge2;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

/**
 * SDK-wide holder used by FeatureDispatcher and app.notify.TaskRunnable: the instrument switch
 * ({@link #enabled}, set when its feature toggles on), the application id and the shared executor,
 * both as FacebookSdk holds them.
 */
public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    /** Set once the instrument feature is toggled on. */
    public static volatile boolean enabled;

    private ExecutorHolder() {
    }

    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }

    /** Debug trace point of the cache trimmer; its callers pass no message, so nothing is written. */
    public static void debugLog() {
    }
}
