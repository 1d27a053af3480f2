/*
 * A FrameLayout subclass that adds nothing: its three constructors forward their arguments to
 * FrameLayout unchanged, so it lays out its children exactly as a plain FrameLayout does.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The app's FrameLayout, the base of its own FrameLayout views. */
public class FrameLayoutWrapper extends FrameLayout {
    public FrameLayoutWrapper(Context context) {
        super(context);
    }

    public FrameLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
