package mvp;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A presenter with numbered background tasks: startTask runs runTask(id) on a worker thread and, when asked,
 * onTaskFinished(id) on the main thread afterwards. After onDestroy no task starts and no finish is delivered.
 */
public abstract class AsyncPresenter implements MvpPresenter {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean destroyed;

    public abstract void runTask(int id);

    public void onTaskFinished(int id) {
    }

    public final void startTask(final int id, final boolean notifyFinished) {
        if (destroyed) {
            return;
        }
        WORKER.execute(() -> {
            if (destroyed) {
                return;
            }
            runTask(id);
            if (notifyFinished) {
                mainHandler.post(() -> {
                    if (!destroyed) {
                        onTaskFinished(id);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
