/*
 * Wraps a HandlerThread so that posted Runnables run one at a time on its own looper, and tracks a
 * lifecycle in the volatile state field: INITIALIZATION, then RUNNING, which can switch to PAUSING
 * and back, then STOPPING and STOPPED. start() builds the Handler once the looper exists, and
 * every post or remove call checks that handler and the state before touching the queue. A pause
 * puts a PauseAction at the head of the queue, which parks the looper thread on a latch until
 * resumeThread or stopThread releases it. Uncaught exceptions on the thread are logged and then
 * passed to the process-wide default handler.
 */
package app.media3;

import android.os.Handler;
import android.os.HandlerThread;

import activity.MiscUtils;
import config.ConfigListener;
import app.media.clock.Timestamp;
import app.util.ClearTask;
import graph.core.ResultTask;
import media.action.BlockingAction;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.CountDownLatch;

public final class MediaThread extends HandlerThread implements
        Thread.UncaughtExceptionHandler, ConfigListener {
    /**
     * Monitor that makes the state check, the post and the state change in pauseThread and
     * resumeThread one step; stopThread locks on the thread object instead.
     */
    public final Object lock;
    public final BlockingAction waitFinishAction;
    /**
     * Volatile so callers on other threads see transitions made by start, pause, resume and stop
     * without taking a lock.
     */
    public volatile ThreadState state;
    /**
     * Stays null until start() creates it on this thread's looper, so the post and remove methods
     * throw NullPointerException before that.
     */
    public volatile Handler handler;
    /**
     * Latest pause posted; stopThread counts down its resume latch so a thread that is still
     * paused can exit.
     */
    public PauseAction action;
    /**
     * Zero delay used by postTask, so postTask queues the task to run as soon as the looper
     * reaches it.
     */
    public final Timestamp delay;

    public MediaThread(String tag, int priority) {
        // Thread names get an "M_" prefix, e.g. tag "decoder" gives "M_decoder".
        super("M_".concat(tag), priority);
        lock = new Object();
        delay = new Timestamp(0L);
        state = ThreadState.INITIALIZATION;
        handler = null;
        waitFinishAction = new BlockingAction("WaitingFinishAction", this, new WaitFinishAction(), false);
        // Routes crashes on this thread through uncaughtException below.
        setUncaughtExceptionHandler(this);
    }

    public MediaThread(String tag) {
        super(MiscUtils.concatStrings("M_", tag));
        lock = new Object();
        delay = new Timestamp(0L);
        state = ThreadState.INITIALIZATION;
        handler = null;
        waitFinishAction = new BlockingAction("WaitingFinishAction", this, new WaitFinishAction(), false);
        setUncaughtExceptionHandler(this);
    }

    public boolean isPausing() {
        return state == ThreadState.PAUSING;
    }

    /**
     * blocks the thread with a pause action until resumed; ignored if already paused
     */
    public void pauseThread() {
        synchronized (lock) {
            if (isPausing()) {
                return;
            }
            // The pause action counts this down only once it is running, so PAUSING is set after
            // the looper is actually parked, not merely when the pause is queued.
            final CountDownLatch started = new CountDownLatch(1);
            action = new PauseAction(started);
            // Front of queue so the pause takes effect ahead of tasks already waiting;
            // postAtFrontOfQueue returns false if the looper is quitting, and the state is then
            // left unchanged.
            if (!handler.postAtFrontOfQueue(action)) {
                return;
            }
            try {
                started.await();
            } catch (Exception ignore) {
            }
            state = ThreadState.PAUSING;
        }
    }

    /**
     * resume thread; ignored if not paused
     */
    public void resumeThread() {
        synchronized (lock) {
            if (!isPausing()) {
                return;
            }
            // Lets PauseAction.run return, so the looper goes on with the tasks queued behind it.
            action.resumeSignal.countDown();
            state = ThreadState.RUNNING;
        }
    }

    /**
     * stop the thread and wait for it to finish
     */
    public synchronized void stopThread() {
        // A join on itself would never return, so the call is refused.
        if (Thread.currentThread() == this) {
            throw new RuntimeException("blocking to stop，can not running on current thread");
        }
        // Set first so that canPostTask returns false and the remove methods return early while
        // shutdown is under way.
        state = ThreadState.STOPPING;
        if (null != action) {
            // Without this a paused looper stays blocked in PauseAction and join below never
            // returns.
            action.resumeSignal.countDown();
        }
        // quitSafely lets messages already due run and drops delayed ones; interrupt also breaks a
        // wait inside a running task.
        quitSafely();
        interrupt();
        try {
            // If the caller is interrupted, its interrupt flag is restored and the state stays
            // STOPPING instead of becoming STOPPED.
            join();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            return;
        }
        state = ThreadState.STOPPED;
    }

    /**
     * remove all pending tasks and messages
     */
    public void removeAllTasks() {
        if (null == handler) {
            throw new NullPointerException(getName() + ": Task handler is null");
        }

        if (state == ThreadState.STOPPED) {
            throw new RuntimeException(getName() + ": Thread is stopped");
        }

        // STOPPED throws, but STOPPING only logs, because the queue is being wound down by
        // quitSafely.
        if (state == ThreadState.STOPPING) {
            ClearTask.logError("MediaThread", getName() + ": task can not be remove");
            return;
        }
        // A null token removes every pending callback and message posted through this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * remove pending posts of the task
     */
    public void removeTask(Runnable task) {
        if (null == task) {
            throw new NullPointerException(getName() + ": Task is null");
        }

        if (null == handler) {
            throw new NullPointerException(getName() + ": Task handler is null");
        }

        if (state == ThreadState.STOPPED) {
            throw new RuntimeException(getName() + ": Thread is stopped");
        }

        if (state == ThreadState.STOPPING) {
            ClearTask.logError("MediaThread", getName() + ": task can not be remove");
            return;
        }
        // Removes only pending posts of this same Runnable instance; a run already in progress is
        // not affected.
        handler.removeCallbacks(task);
    }

    /**
     * run the blocking wait-finish action; must not be called on this thread
     */
    public void waitFinish() {
        if (Thread.currentThread() == this) {
            throw new RuntimeException("can not waiting on current thread");
        }
        // The action runs on the caller's thread, never on this one.
        waitFinishAction.run();
    }

    /**
     * Throws for a null task, a missing handler or a STOPPED thread, returns false while STOPPING
     * and true otherwise, including while PAUSING, when new tasks wait behind the pause.
     */
    public boolean canPostTask(Runnable task) {
        if (null == task) {
            throw new NullPointerException(getName() + ": Task is null");
        }

        if (null == handler) {
            throw new NullPointerException(getName() + ": Task handler is null");
        }

        if (state == ThreadState.STOPPED) {
            throw new RuntimeException(getName() + ": Thread is stopped");
        }

        return state != ThreadState.STOPPING;
    }

    /**
     * post task
     *
     * @param task runnable task
     */
    public void postTask(Runnable task) {
        postDelayedTask(task, delay);
    }

    /**
     * post task with delay
     *
     * @param task runnable task
     */
    public boolean postDelayedTask(Runnable task, Timestamp delay) {
        if (!canPostTask(task)) {
            return false;
        }
        // postDelayed returning false (looper quitting) is turned into an exception instead of a
        // false result.
        if (!handler.postDelayed(task, delay.toMillis())) {
            throw new RuntimeException("can not running task");
        }
        return true;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The trace is written into a string so the whole stack goes into a single log entry.
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        ClearTask.logError("MediaThread", "found uncaught exception: " + writer.getBuffer().toString());
        e.printStackTrace();

        // Forwarded so that process-level crash handling still runs after the log entry.
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (null != handler) {
            handler.uncaughtException(t, e);
        }
    }

    @Override
    public void start() {
        // A second call while RUNNING does nothing; any other state but INITIALIZATION, PAUSING
        // included, throws.
        if (state != ThreadState.RUNNING) {
            if (state != ThreadState.INITIALIZATION) {
                throw new RuntimeException("STOPPING or STOPPED can not to start");
            }
            super.start();
            // getLooper blocks until the new thread has prepared its looper, so this Handler
            // always posts to this thread's queue.
            handler = new Handler(getLooper());
            state = ThreadState.RUNNING;
        }
    }

    public enum ThreadState {
        INITIALIZATION(0),
        RUNNING(1),
        PAUSING(2),
        STOPPING(3),
        STOPPED(4);

        private final int mStatus;

        ThreadState(int status) {
            mStatus = status;
        }
    }

    /**
     * Its run does nothing and getResult always reports true.
     */
    public static final class WaitFinishAction implements ResultTask, ConfigListener {
        @Override
        public void run() {

        }

        @Override
        public Object getResult() {
            return true;
        }

        @Override
        public String getName() {
            return "WaitingThreadFinishAction";
        }
    }

    /**
     * Holds the looper thread inside run for as long as the pause lasts.
     */
    public static final class PauseAction implements ResultTask, ConfigListener {
        public final CountDownLatch started;
        public final CountDownLatch resumeSignal;

        public PauseAction(CountDownLatch create) {
            started = create;
            resumeSignal = new CountDownLatch(1);
        }

        @Override
        public void run() {
            // Tells pauseThread that the looper is now parked here.
            started.countDown();
            try {
                resumeSignal.await();
            } catch (Exception ignore) {
                //如果强制退出，发生中断异常是不能再恢复线程了
                //线程退出， ignore interrupted exception
            }
        }

        @Override
        public Object getResult() {
            return null;
        }

        @Override
        public String getName() {
            return "PauseAction";
        }
    }
}
