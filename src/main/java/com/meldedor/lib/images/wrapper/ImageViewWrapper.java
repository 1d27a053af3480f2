/*
 * An ImageView subclass with no behaviour of its own: its three constructors pass their arguments
 * straight to ImageView, so it draws and scales images as ImageView does.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

/** The app's ImageView, the base of its own ImageView views. */
public class ImageViewWrapper extends ImageView {
    public ImageViewWrapper(Context context) {
        super(context);
    }

    public ImageViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
