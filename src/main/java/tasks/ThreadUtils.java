package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the picture picker's background tasks off the main thread and hands their result back on it. */
public final class ThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {}

    /** Runs the task on a background thread. */
    public static void execute(BackgroundTask task) {
        EXECUTOR.execute(task);
    }

    /**
     * Work done off the main thread: doInBackground runs there, and onSuccess gets its result on
     * the main thread. A thrown error ends the task without onSuccess.
     */
    public abstract static class BackgroundTask implements Runnable {
        public abstract Object doInBackground() throws Throwable;

        public abstract void onSuccess(Object result);

        @Override
        public void run() {
            final Object result;
            try {
                result = doInBackground();
            } catch (Throwable t) {
                t.printStackTrace();
                return;
            }
            MAIN.post(() -> onSuccess(result));
        }
    }
}
