/*
 * Inflates a data-bound layout holding a RoundCornerProgressBar and a percent TextView, and keeps
 * that label over the end of the bar's fill. setProgress forwards to the inner bar. The label is
 * updated from the bar's progress listener, which the bar calls on every draw, so the label
 * follows a new value after the next redraw. The listener returns early when max is zero, so no
 * position is computed from it.
 */
package com.meldedor.videocall.lib_commons.widget;

import app.ui4.AppLog;
import app.crypto.MediaHelper;
import app.ui.binding3.LottieProgressBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

public final class SuperWinProgressBar extends FrameLayoutWrapper {
    public final LottieProgressBinding binding;
    /**
     * Max value at which the listener leaves the label untouched.
     */
    public static final int noProgressMax = 0;

    public SuperWinProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperWinProgressBar(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = InflaterProvider.from(context);
        int sdkInt = LottieProgressBinding.DEFAULT_VALUE;
        // The layout is attached to this view during inflation, so its root becomes a child of
        // this FrameLayout.
        LottieProgressBinding binding = (LottieProgressBinding) DataBindingUtil.inflate(layoutInflater, R.layout.nlg, this, true);
        this.binding = binding;
        binding.bindViews();
        RoundCornerProgressBar.OnProgressChangeListener progressChangeListener = new RoundCornerProgressBar.OnProgressChangeListener() {
            @Override
            public final void onProgressChanged(int progress, int max) {
                String debugTag = AppLog.debugTag;
                AppLog.logDebug(MediaHelper.decode("UwrgtYkpRtqitguuDct"), MediaHelper.decode("qpRtqitguuEjcpigf rtqitguu?") + progress + MediaHelper.decode(". ocz?") + max);
                if (max == noProgressMax) {
                    return;
                }
                LottieProgressBinding views = SuperWinProgressBar.this.binding;
                // Centre the percent label over the end of the filled part of the bar
                float fillWidth = (float) views.progressBar.getWidth() * progress / max;
                TextView percentView = views.percentView;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) percentView.getLayoutParams();
                // Puts the label's centre at the fill end, offset by the bar's own left: bar left
                // 16, fill 60 and a 40px-wide label give leftMargin 16 + 60 − 20 = 56, truncated
                // to an int.
                int leftMargin = layoutParams.leftMargin = (int) (views.progressBar.getLeft() + fillWidth - percentView.getWidth() / 2);
                // Setting the params again requests a layout, so the new margin takes effect.
                percentView.setLayoutParams(layoutParams);
                // The text appends % to the raw progress, whatever max is.
                percentView.setText(progress + "%");
                AppLog.logDebug(MediaHelper.decode("UwrgtYkpRtqitguuDct"),
                        MediaHelper.decode("qpRtqitguuEjcpigf rtqitguu?") + progress + MediaHelper.decode(". ocz?") + max + MediaHelper.decode(" rtqitguuYkfvj?") + fillWidth
                        + MediaHelper.decode(" nghvOctikp?") + leftMargin);
            }
        };
        binding.progressBar.setOnProgressChangeListener(progressChangeListener);
    }

    public final void setProgress(int progress) {
        this.binding.progressBar.setProgress(progress);
    }
}
