/*
 * Turns a fling gesture on a WheelView into a repeating scroll task on the wheel's own executor.
 * The scheduled future is kept on the wheel so that the next gesture or cancelFuture can stop it.
 */
package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.scroll.FlingScrollTask;

import com.meldedor.videocall.lib_commons.thirdlib.pickerview.view.WheelView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public FlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        WheelView wheelView = this.wheelView;
        // Any scroll still running is cancelled first, so a new fling does not run alongside the
        // previous one.
        wheelView.cancelFuture();
        ScheduledExecutorService executor = wheelView.executor;
        // Only the vertical velocity drives the wheel; velocityX is not used.
        Runnable task = new FlingScrollTask(wheelView, velocityY);
        // Runs the fling scroll every 5 ms until the task stops it
        wheelView.scheduledFuture = executor.scheduleWithFixedDelay(task, 0L, 5L, TimeUnit.MILLISECONDS);
        return true;
    }
}
