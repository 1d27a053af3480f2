/*
 * Exposes a pool executor from ThreadPools and a Handler bound to the main looper as shared
 * statics. Its static initializer starts a named HandlerThread, builds a Handler on its looper,
 * then quits that thread at once.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorHolder {

    /**
     * The cast runs during class initialization, so an executor of another type makes loading this
     * class fail.
     */
    public static final ThreadPoolExecutor executor = (ThreadPoolExecutor) ThreadPools.INSTANCE.getExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        HandlerThread mBackThread = new HandlerThread("back_queue_thread");
        HashMap eventCaches = new HashMap();
        List eventWaitKeyList = new ArrayList();

        mBackThread.start();
        // getLooper blocks until the started thread has prepared its looper, which is why start
        // must come first.
        Handler mBackHandle = new Handler(mBackThread.getLooper());
        mBackThread.quit();

    }

}
