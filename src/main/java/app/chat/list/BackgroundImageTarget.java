/*
 * Receives a bitmap from a Glide request and makes it the background of a text view.
 * NinePatchHelper converts the bitmap first, so it is drawn as a nine-patch drawable.
 */
package app.chat.list;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import ninepatch.NinePatchHelper;

public final class BackgroundImageTarget extends CustomTarget<Bitmap> {
    public final View view;

    public BackgroundImageTarget(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        NinePatchDrawable drawable = NinePatchHelper.fromBitmap(this.view.getContext(), bitmap);
        this.view.setBackground(drawable);
    }

    /**
     * Nothing is reset here, so the last background set stays in place when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
