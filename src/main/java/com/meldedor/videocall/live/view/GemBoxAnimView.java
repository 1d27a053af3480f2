/*
 * A constraint layout that sets up an empty view-to-position map and an 8 dp margin in pixels at
 * construction, and leaves gemImageView null.
 */
package com.meldedor.videocall.live.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import app.telemetry3.UiUtils;

import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;

import java.util.HashMap;

public final class GemBoxAnimView extends ConstraintLayoutWrapper {
    public final HashMap<View, PointF> viewPositions;
    public final int marginPx;
    public ImageViewWrapper gemImageView;

    public GemBoxAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GemBoxAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewPositions = new HashMap<>();
        // Converted once from dp, so the margin follows the device density; the int cast
        // truncates, so 8 dp at density 2.75 gives 22.0 and then 22.
        this.marginPx = (int) UiUtils.dpToPxFloat(8);
    }
}
