/*
 * Shows the time elapsed since a base instant as text and refreshes it once a second while
 * running. Callers set started through setStarted, and updateRunning reconciles it with running.
 * That call posts the first tick, and the tick handler re-posts itself every 1000 ms until running
 * turns false. Each tick recomputes whole seconds from base, formats them, optionally wraps them
 * in a format pattern, sets the text and notifies the tick listener. Detaching from the window
 * clears started, which stops the ticks.
 */
package com.meldedor.videocall.thirdlib.agora_ui.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.crypto.MediaHelper;

import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.util.Formatter;
import java.util.IllegalFormatException;
import java.util.Locale;

public class MyChronometer extends TextViewWrapper {
    /**
     * Whether tick messages are currently scheduled; only updateRunning changes it, by copying
     * started.
     */
    public boolean running;
    public String format;
    public com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer.OnChronometerTickListener tickListener;
    public boolean started;
    /**
     * Start instant on the SystemClock.elapsedRealtime clock, in milliseconds; elapsed time is
     * measured from it.
     */
    public long base;
    /**
     * Whole seconds from base as of the last updateText, returned by getSecond.
     */
    public long elapsedSeconds;
    public final Object[] formatArgs = new Object[1];
    // Created lazily by setFormat
    public StringBuilder formatBuilder;
    public Locale locale;
    public Formatter formatter;
    public final StringBuilder timeBuilder = new StringBuilder(8);
    /**
     * Ensures the bad-format warning is logged only once per instance.
     */
    public boolean formatWarned;
    /**
     * Messages with what code 2 drive the ticks. Each handled message re-posts another one 1000 ms
     * later while running, and removeMessages(2) cancels the pending one.
     */
    public final Handler tickHandler = new Handler() {
        @Override
        public final void handleMessage(Message m) {
            if (MyChronometer.this.running) {
                MyChronometer.this.updateText(SystemClock.elapsedRealtime());
                if (tickListener != null) {
                    tickListener.onChronometerTick(MyChronometer.this);
                }

                sendMessageDelayed(Message.obtain(this, 2), 1000L);
            }

        }
    };

    public final void updateRunning() {
        // Acts only when started and running differ. Starting updates the text and listener at
        // once and schedules the first tick; stopping removes the pending tick. Repeated calls
        // with no change do nothing, so no duplicate tick chains are posted.
        if (this.started != this.running) {
            if (this.started) {
                this.updateText(SystemClock.elapsedRealtime());
                if (this.tickListener != null) {
                    this.tickListener.onChronometerTick(this);
                }

                this.tickHandler.sendMessageDelayed(Message.obtain(this.tickHandler, 2), 1000L);
            } else {
                this.tickHandler.removeMessages(2);
            }

            this.running = this.started;
        }

    }

    public final synchronized void updateText(long now) {
        // Integer division truncates: base 10000 and now 73500 give 63 seconds, which
        // formatElapsedTime renders as 01:03.
        this.elapsedSeconds = (now - this.base) / 1000L;
        String text = DateUtils.formatElapsedTime(this.timeBuilder, this.elapsedSeconds);
        if (this.format != null) {
            Locale loc = Locale.getDefault();
            // The Formatter writes into formatBuilder and is rebuilt when the default locale
            // differs from the cached one, so a locale change takes effect on the next tick.
            // formatBuilder must already exist, which setFormat ensures for a non-null format.
            if (this.formatter == null || !loc.equals(this.locale)) {
                this.locale = loc;
                this.formatter = new Formatter(this.formatBuilder, loc);
            }

            this.formatBuilder.setLength(0);
            this.formatArgs[0] = text;

            try {
                this.formatter.format(this.format, this.formatArgs);
                text = this.formatBuilder.toString();
            } catch (IllegalFormatException e) {
                // With a bad pattern, the unformatted elapsed text is shown instead.
                if (!this.formatWarned) {
                    Log.w(MediaHelper.decodeText("Ejtqpqogvgt"), MediaHelper.decodeText("Knngicn hqtocv uvtkpi< ") + this.format);
                    this.formatWarned = true;
                }
            }
        }

        this.setText(text);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing started here stops ticking when the view leaves the window; it must come before
        // updateRunning so that the pending tick is removed.
        this.started = false;
        this.updateRunning();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer.class.getName());
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visibility changes only reconcile running with started; they never change started.
        this.updateRunning();
    }

    public com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer.OnChronometerTickListener getOnChronometerTickListener() {
        return this.tickListener;
    }

    public long getSecond() {
        return this.elapsedSeconds;
    }

    public void setOnChronometerTickListener(com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer.OnChronometerTickListener listener) {
        this.tickListener = listener;
    }

    public long getBase() {
        return this.base;
    }

    public void setBase(long base) {
        // Refreshes the text and notifies the listener immediately, rather than waiting for the
        // next tick.
        this.base = base;
        this.updateText(SystemClock.elapsedRealtime());
        if (tickListener != null) {
            tickListener.onChronometerTick(this);
        }
    }

    public void setFormat(String format) {
        this.format = format;
        // The builder is created once, sized at twice the length of the first non-null pattern;
        // later patterns reuse it.
        if (format != null && this.formatBuilder == null) {
            this.formatBuilder = new StringBuilder(format.length() * 2);
        }

    }

    public String getFormat() {
        return this.format;
    }

    public void setStarted(boolean started) {
        this.started = started;
        this.updateRunning();
    }

    public interface OnChronometerTickListener {
        void onChronometerTick(com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer chronometer);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
