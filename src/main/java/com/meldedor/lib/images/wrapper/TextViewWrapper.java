/*
 * A TextView subclass with no behaviour of its own; its constructors forward to TextView.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/** The app's TextView, the base of its own TextView views. */
public class TextViewWrapper extends TextView {
    public TextViewWrapper(Context context) {
        super(context);
    }

    public TextViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr 0 skips the theme's textViewStyle, which the two-argument constructor applies.
     */
    public TextViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
