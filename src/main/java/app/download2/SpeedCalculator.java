/*
 * Converts the bytes recorded in pendingBytes since the previous call into bytes per second. Each
 * call then resets the counter and the timestamp.
 */
package app.download2;

import android.os.SystemClock;

/**
 * 下载速度计算器
 */
public final class SpeedCalculator {
    public long pendingBytes;
    public long lastTimestamp;
    public long lastSpeed;

    public final  long calculateSpeed() {
        // Locks this instance so that reading and clearing the counter and moving the timestamp
        // happen as one step.
        synchronized (this) {
            final long currentTimestamp = SystemClock.uptimeMillis();
            final long localPendingBytes = pendingBytes;
            // Elapsed time is clamped to at least 1 ms so back-to-back calls never divide by zero;
            // for example, 500 bytes over 250 ms gives 2000.
            final long diff = Math.max(1, currentTimestamp - lastTimestamp);
            pendingBytes = 0;
            lastTimestamp = currentTimestamp;
            return (lastSpeed = (long) ((float) localPendingBytes / diff * 1000f));
        }
    }
}
