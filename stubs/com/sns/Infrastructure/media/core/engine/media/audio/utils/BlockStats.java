// Stand-in for the in-house media SDK's audio stall counter (com.sns.Infrastructure.media): counts render periods that got too few frames.
package com.sns.Infrastructure.media.core.engine.media.audio.utils;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicLong;

public class BlockStats {
    /** Length of one checked period. */
    static final long PERIOD_MS = 200;

    public int sampleRate;
    public volatile long badBlockCount;
    public volatile long totalBlockCount;
    public final Watchdog watchdog = new Watchdog();
    final AtomicLong frames = new AtomicLong();

    /** Frames handed to the audio track. */
    public void addFrames(int count) {
        frames.addAndGet(count);
    }

    /** Starts counting: each period is a block, and a block that got under half its frames is bad. */
    public void start() {
        frames.set(0);
        watchdog.running = true;
        if (watchdog.thread.getState() == Thread.State.NEW) {
            watchdog.thread.start();
        }
        if (watchdog.handler == null) {
            watchdog.handler = new Handler(watchdog.thread.getLooper());
        }
        watchdog.handler.removeCallbacksAndMessages(null);
        watchdog.handler.postDelayed(watchdog, PERIOD_MS);
    }

    public final class Watchdog implements Runnable {
        public volatile boolean running;
        public final HandlerThread thread = new HandlerThread("AudioBlockStats");
        public volatile Handler handler;

        @Override
        public void run() {
            if (!running) {
                return;
            }
            long got = frames.getAndSet(0);
            totalBlockCount++;
            if (got < sampleRate * PERIOD_MS / 2000) {
                badBlockCount++;
            }
            handler.postDelayed(this, PERIOD_MS);
        }
    }
}
