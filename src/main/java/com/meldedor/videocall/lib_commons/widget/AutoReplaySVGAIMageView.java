package com.meldedor.videocall.lib_commons.widget;

import svga.SvgaDrawable;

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
        // Keeps the drawable when detached, so onAttachedToWindow can still find it after
        // reattaching.
        setClearsAfterDetached(false);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable drawable = getDrawable();
        SvgaDrawable svga = (SvgaDrawable) (drawable instanceof SvgaDrawable ? drawable : null);
        // Only an SvgaDrawable triggers the call; a null or other drawable is skipped.
        if (svga != null) {
            ae();
        }
    }
}
