/*
 * An SVGAImageView that keeps its content when it is detached. Each time it is attached to a
 * window, it calls ae() if the current drawable is an SVGADrawable.
 */
package com.meldedor.videocall.lib_commons.widget;

import com.opensource.svgaplayer.SVGADrawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * 自动重播SVGA
 */
public final class AutoReplaySVGAIMageView extends SVGAImageView {

    public AutoReplaySVGAIMageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Because clearing after detach is turned off, the drawable survives a detach and is still
        // present for the check in onAttachedToWindow.
        setClearsAfterDetached(false);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable drawable = getDrawable();
        SVGADrawable svga = (SVGADrawable) (drawable instanceof SVGADrawable ? drawable : null);
        // Only an SVGADrawable triggers the call; a null or other drawable is skipped.
        if (svga != null) {
            ae();
        }
    }
}
