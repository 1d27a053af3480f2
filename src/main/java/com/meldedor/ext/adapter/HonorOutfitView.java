package com.meldedor.ext.adapter;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;

/**
 * The picture of one honor outfit in a list, loaded from its url.
 */
public class HonorOutfitView extends ImageViewWrapper {

    public HonorOutfitView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Shows the outfit at url; a null or empty url clears the view. */
    public void setImgUrl(String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
            return;
        }
        Glide.with(this).load(url).into(this);
    }
}
