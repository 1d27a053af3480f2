/*
 * A ProgressBar subclass with no behaviour of its own; its constructors forward to ProgressBar.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/** The app's ProgressBar, the base of its own ProgressBar views. */
public class ProgressBarWrapper extends ProgressBar {
    public ProgressBarWrapper(Context context) {
        super(context);
    }

    public ProgressBarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr 0 skips the theme's progressBarStyle, which the two-argument constructor
     * applies.
     */
    public ProgressBarWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
