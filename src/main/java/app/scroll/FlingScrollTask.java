package app.scroll;

import com.meldedor.videocall.lib_commons.thirdlib.pickerview.view.WheelView;

/**
 * One fling of a WheelView: FlingListener runs it on the wheel's executor every 5 ms. Each step
 * turns the wheel by the distance the remaining speed covers in 5 ms (on the main thread) and
 * slows down; below 20 px/s the fling stops and the wheel settles on the nearest item.
 */
public final class FlingScrollTask implements Runnable {
    private static final float MAX_VELOCITY = 6000f;
    private static final float MIN_VELOCITY = 20f;
    private static final float DECAY_PER_STEP = 0.985f;

    public final WheelView wheelView;
    /** Pixels per second; a downward fling (positive) turns the wheel back towards earlier items. */
    private float velocity;
    private boolean stopped;

    public FlingScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocity = Math.max(-MAX_VELOCITY, Math.min(MAX_VELOCITY, velocityY));
    }

    @Override
    public final void run() {
        final WheelView wheel = this.wheelView;
        if (stopped) {
            return;
        }
        if (Math.abs(velocity) < MIN_VELOCITY) {
            // Stopped on the main thread, where the settle animation runs.
            stopped = true;
            wheel.post(() -> {
                wheel.cancelFuture();
                wheel.settle();
            });
            return;
        }
        final float dy = -velocity * 5f / 1000f;
        wheel.post(() -> wheel.moveBy(dy));
        velocity *= DECAY_PER_STEP;
    }
}
