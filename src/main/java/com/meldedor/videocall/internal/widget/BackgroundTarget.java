/*
 * Glide target that turns a loaded bitmap into a nine-patch drawable and sets it as the background
 * of the owning ChatBubbleLayout's name text.
 */
package com.meldedor.videocall.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import ninepatch.NinePatchHelper;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundTarget extends CustomTarget {
    public final Context context;
    public final ChatBubbleLayout layout;

    public BackgroundTarget(Context context, ChatBubbleLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override // com.bumptech.glide.request.target.CustomTarget
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast holds because ChatBubbleLayout requests this target with asBitmap(); any other
        // resource type would throw ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        NinePatchDrawable drawable = NinePatchHelper.fromBitmap(context, bitmap);
        layout.getBinding().nameText.setBackground(drawable);
    }

    /**
     * Nothing is released here, so the last nine-patch background stays on the name text after the
     * request is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
