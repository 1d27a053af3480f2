package com.meldedor.lib.images;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Reads single view attributes for the views that load their drawables through DrawableManager. */
public final class AttrUtils {
    private AttrUtils() {}

    /**
     * The resource id the attribute {@code attr} (named {@code attrName} in layout XML) takes in
     * {@code attrs}, or through the view's default style; 0 when it is not set or is not a reference.
     */
    public static int getResourceId(Context context, String attrName, AttributeSet attrs, int attr, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {attr}, defStyleAttr, 0);
        try {
            return array.getResourceId(0, 0);
        } finally {
            array.recycle();
        }
    }
}
