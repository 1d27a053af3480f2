/*
 * Shows a countdown as three two-digit pairs for hours, minutes and seconds, each digit in its own
 * TextView from an inflated data binding. render splits a total number of seconds into the three
 * parts and hands each to its setter. A value of zero or less writes decoded text into both
 * digits. Values 1 to 9 write a decoded leading character and the number itself. Values of ten or
 * more write the first and second characters of their decimal string. When the view detaches, any
 * countdown job that is still running is cancelled and cleared.
 */
package com.meldedor.videocall.live.view;

import app.databinding2.CountdownBaseBinding;

import kotlinx.coroutines.Job;

import app.ui4.AppLog;

import app.crypto.MediaHelper;

import unnamed.CharMath;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

public final class RoomSuperWinCountdownView extends FrameLayoutWrapper {
    public final CountdownBaseBinding binding;
    public int remainingSeconds;
    /**
     * Only cleared here, in onDetachedFromWindow, after it is cancelled.
     */
    public Job countdownJob;

    public RoomSuperWinCountdownView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoomSuperWinCountdownView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflates the layout and attaches it to this view.
        this.binding = (CountdownBaseBinding) DataBindingUtil.inflate(InflaterProvider.getInflater(context), R.layout.nlf, this, true, null);
        // Hands this view to the binding so the layout can refer to it.
        this.binding.setCountdownView(this);
    }

    /**
     * firstText holds the tens digit of the hours and secondText the ones digit.
     */
    private final void setHours(int hours) {
        TextView textView;
        String digitText;
        if (hours <= 0) {
            this.binding.firstText.setText(MediaHelper.decodeText("2"));
            textView = this.binding.secondText;
            digitText = MediaHelper.decodeText("2");
        } else if (hours < 10) {
            // Decode the string inline
            char[] chars = new char[1];
            int c = "2".charAt(0);
            // Only characters from 33 to 127 are remapped. A negative sumMod result is wrapped by
            // adding 94 before the offset of 33 is added back.
            if (c <= 127 && c >= 33) {
                int shifted = CharMath.sumMod(c, -33, -2, 94);
                c = (shifted < 0 ? shifted + 94 : shifted) + 33;
            }
            chars[0] = (char) c;
            this.binding.firstText.setText(new String(chars));
            textView = this.binding.secondText;
            digitText = String.valueOf(hours);
        } else {
            // For values from 10 to 99, charAt(0) and charAt(1) are the tens and ones digits. For
            // example, 42 writes 4 and 2.
            this.binding.firstText.setText(String.valueOf(String.valueOf(hours).charAt(0)));
            this.binding.secondText.setText(String.valueOf(String.valueOf(hours).charAt(1)));
            return;
        }
        textView.setText(digitText);
    }

    /**
     * thirdText holds the tens digit of the minutes and middleText the ones digit. The branches
     * match setHours.
     */
    private final void setMinutes(int minutes) {
        TextView textView;
        String digitText;
        if (minutes <= 0) {
            this.binding.thirdText.setText(MediaHelper.decodeText("2"));
            textView = this.binding.middleText;
            digitText = MediaHelper.decodeText("2");
        } else if (minutes < 10) {
            // Decode the string inline
            char[] chars = new char[1];
            int c = "2".charAt(0);
            if (c <= 127 && c >= 33) {
                int shifted = CharMath.sumMod(c, -33, -2, 94);
                c = (shifted < 0 ? shifted + 94 : shifted) + 33;
            }
            chars[0] = (char) c;
            this.binding.thirdText.setText(new String(chars));
            textView = this.binding.middleText;
            digitText = String.valueOf(minutes);
        } else {
            this.binding.thirdText.setText(String.valueOf(String.valueOf(minutes).charAt(0)));
            this.binding.middleText.setText(String.valueOf(String.valueOf(minutes).charAt(1)));
            return;
        }
        textView.setText(digitText);
    }

    /**
     * bottomText holds the tens digit of the seconds and footerText the ones digit. Since render
     * passes totalSeconds % 60, a non-negative total always gives a value from 0 to 59.
     */
    private final void setSecond(int seconds) {
        TextView textView;
        String digitText;
        if (seconds <= 0) {
            this.binding.bottomText.setText(MediaHelper.decodeText("2"));
            textView = this.binding.footerText;
            digitText = MediaHelper.decodeText("2");
        } else if (seconds < 10) {
            // Decode the string inline
            char[] chars = new char[1];
            int c = "2".charAt(0);
            if (c <= 127 && c >= 33) {
                int shifted = CharMath.sumMod(c, -33, -2, 94);
                c = (shifted < 0 ? shifted + 94 : shifted) + 33;
            }
            chars[0] = (char) c;
            this.binding.bottomText.setText(new String(chars));
            textView = this.binding.footerText;
            digitText = String.valueOf(seconds);
        } else {
            this.binding.bottomText.setText(String.valueOf(String.valueOf(seconds).charAt(0)));
            this.binding.footerText.setText(String.valueOf(String.valueOf(seconds).charAt(1)));
            return;
        }
        textView.setText(digitText);
    }

    public final void render(int totalSeconds) {
        // Example: 3725 gives 1 hour, then 125 seconds left over, which is 2 minutes, then 5
        // seconds. A negative total makes the seconds part zero or less, so its setter takes the
        // zero branch.
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        AppLog.logDebug(MediaHelper.decodeText("TqqoUwrgtYkpEqwpvfqypXkgy"), MediaHelper.decodeText("eqpxgtvUgeqpfuVqVkogUvtkpi ") + hours + ":" + minutes + ":" + seconds + MediaHelper.decodeText(".ugeqpfu?") + totalSeconds);
        setHours(hours);
        setMinutes(minutes);
        setSecond(seconds);
    }

    public final CountdownBaseBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Job jobHandle = this.countdownJob;
        // The job is cancelled only while it is neither cancelled nor completed, so a finished job
        // keeps its reference.
        if (jobHandle != null && !jobHandle.isCancelled()) {
            if (!jobHandle.isCompleted()) {
                jobHandle.cancel(null);
                this.countdownJob = null;
                AppLog.logDebug(MediaHelper.decodeText("TqqoUwrgtYkpEqwpvfqypXkgy"), MediaHelper.decodeText("ecpegnEqwpvFqypLqd"));
            }
        }
    }
}
