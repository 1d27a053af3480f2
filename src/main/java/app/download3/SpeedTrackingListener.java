/*
 * Feeds byte counts into the owner's SpeedCalculator while the transfer is running. Calls that
 * report the transfer has stopped, or that arrive before a calculator exists, are ignored.
 */
package app.download3;

import android.os.SystemClock;

import app.datasource.ProgressListener;
import app.download2.SpeedCalculator;

public final class SpeedTrackingListener implements ProgressListener {
    public final HttpDownloadTask owner;

    @Override
    public final void onProgress(final int byteCount, final boolean isRunning) {
        update:
        {
            if (!isRunning) {
                break update;
            }
            final SpeedCalculator speedCalculator = owner.speedCounter;
            if (speedCalculator == null) {
                break update;
            }
            final long bytes = byteCount;
            synchronized (speedCalculator) {
                // A zero timestamp means nothing has been counted yet, so the first sample starts
                // the clock; uptimeMillis is not affected by wall-clock changes.
                if (speedCalculator.lastTimestamp == 0L) {
                    speedCalculator.lastTimestamp = SystemClock.uptimeMillis();
                }
                speedCalculator.pendingBytes += bytes;
            }
        }
    }

    public SpeedTrackingListener(final HttpDownloadTask owner) {
        this.owner = owner;
    }
}
