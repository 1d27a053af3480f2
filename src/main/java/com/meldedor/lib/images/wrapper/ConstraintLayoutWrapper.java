/*
 * A ConstraintLayout subclass that adds nothing: each of its three constructors hands its
 * arguments unchanged to ConstraintLayout, so layout XML that names this class behaves as a plain
 * ConstraintLayout.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The app's ConstraintLayout, the base of its own ConstraintLayout views. */
public class ConstraintLayoutWrapper extends ConstraintLayout {
    public ConstraintLayoutWrapper(Context context) {
        super(context);
    }

    public ConstraintLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
