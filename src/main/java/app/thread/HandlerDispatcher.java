/*
 * Routes a Runnable to one of several lazily created handler threads or to the main thread, chosen
 * by an integer thread type. post creates the target handler on first use through synchronized
 * init methods and captures the caller's looper, falling back to the main looper. It wraps the
 * runnable so it can hop back to that looper, records the wrapper in pendingTasks under the
 * original runnable, and posts it. All thread and handler state is static and shared across the
 * process.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

public final class HandlerDispatcher {
    public static final HandlerDispatcher INSTANCE = new HandlerDispatcher();
    public static final HashMap<Object, TaskHolder> pendingTasks = new HashMap<>();
    public static HandlerThread normalThread;
    public static NamedHandler normalHandler;
    public static HandlerThread workThread;
    public static NamedHandler workHandler;
    public static HandlerThread backgroundThread;
    public static NamedHandler backgroundHandler;
    public static NamedHandler mainHandler;

    /**
     * Synchronized and null-checked so that concurrent first posts create only one thread; post
     * reads the handler fields unsynchronized and relies on this method to return without change
     * when it loses the race.
     */
    public final synchronized void initNormalHandler() {
        if (normalThread == null) {
            // The second argument is the thread's scheduling priority, where larger values run
            // lower, so background (10) yields to work (5) and normal (0).
            normalThread = new HandlerThread("sNormalHandler", 0);
            normalThread.start();
            normalHandler = new NamedHandler("sNormalHandler", normalThread.getLooper());
        }
    }

    public final synchronized void initWorkHandler() {
        // The work thread lives in workThread and the normal thread in normalThread; post
        // checks the handlers, workHandler and normalHandler.
        if (workThread == null) {
            workThread = new HandlerThread("WorkHandler", 5);
            workThread.start();
            workHandler = new NamedHandler("WorkHandler", workThread.getLooper());
        }
    }

    public final synchronized void initBackgroundHandler() {
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("BackgroundHandler", 10);
            backgroundThread.start();
            backgroundHandler = new NamedHandler("BackgroundHandler", backgroundThread.getLooper());
        }
    }

    public final synchronized void initMainHandler() {
        if (mainHandler == null) {
            mainHandler = new NamedHandler("BackgroundHandler.MainThreadHandler + 38", Looper.getMainLooper());
        }
    }

    public final void post(Runnable runnable, int threadType) {
        if (mainHandler == null) {
            initMainHandler();
        }
        // 0: background, 1: work, 3: normal, anything else: main thread
        NamedHandler target;
        switch (threadType) {
            case 0:
                if (backgroundHandler == null) {
                    initBackgroundHandler();
                }
                target = backgroundHandler;
                break;
            case 1:
                if (workHandler == null) {
                    initWorkHandler();
                }
                target = workHandler;
                break;
            case 3:
                if (normalHandler == null) {
                    initNormalHandler();
                }
                target = normalHandler;
                break;
            default:
                target = mainHandler;
                break;
        }

        if (target != null) {
            // myLooper is null on threads that never prepared a looper, such as pool threads; the
            // main looper then becomes the thread the callback returns to.
            Looper originThreadLooper = Looper.myLooper();
            if (originThreadLooper == null) {
                Handler main = mainHandler;
                if (main != null) {
                    originThreadLooper = main.getLooper();
                }
            }
            // With no looper to return to, the runnable is dropped without being recorded or
            // posted.
            if (originThreadLooper == null) {
                return;
            }
            CallbackRunnable callback = new CallbackRunnable(runnable, originThreadLooper);
            ThreadHopRunnable hopRunnable = new ThreadHopRunnable(originThreadLooper, target, callback);
            // Keyed by the runnable itself, so posting the same instance again replaces its
            // earlier holder; nothing here removes entries.
            synchronized (pendingTasks) {
                pendingTasks.put(runnable, new TaskHolder(hopRunnable));
            }
            // A zero delay queues the hop behind any messages already pending on the target
            // looper.
            target.postDelayed(hopRunnable, 0L);
        }
    }

    /**
     * Keeps the posted wrapper reachable from the original runnable through pendingTasks.
     */
    public static final class TaskHolder {
        public final Runnable task;

        public TaskHolder(ThreadHopRunnable task) {
            this.task = task;
        }
    }
}
