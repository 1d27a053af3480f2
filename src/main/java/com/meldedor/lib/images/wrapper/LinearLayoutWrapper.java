/*
 * A LinearLayout subclass that adds nothing: its three constructors forward their arguments
 * unchanged, so orientation, weights and the other LinearLayout attributes work as on a plain one.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The app's LinearLayout, the base of its own LinearLayout views. */
public class LinearLayoutWrapper extends LinearLayout {
    public LinearLayoutWrapper(Context context) {
        super(context);
    }

    public LinearLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
