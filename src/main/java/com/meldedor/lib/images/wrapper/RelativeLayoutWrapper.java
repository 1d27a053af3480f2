/*
 * A RelativeLayout subclass that adds nothing: each of its three constructors hands its arguments
 * unchanged to RelativeLayout, so children keep their usual relative positioning rules.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** The app's RelativeLayout, the base of its own RelativeLayout views. */
public class RelativeLayoutWrapper extends RelativeLayout {
    public RelativeLayoutWrapper(Context context) {
        super(context);
    }

    public RelativeLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
