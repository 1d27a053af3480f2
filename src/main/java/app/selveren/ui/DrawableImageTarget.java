/*
 * Only onResourceReady changes the view; when the load fails or the resource is cleared, the
 * callbacks just log, so the image view keeps whatever it last showed.
 */
package app.selveren.ui;

import app.crypto.MediaHelper;
import app.ui4.AppLog;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomViewTarget;

/**
 * Shows the loaded {@link Drawable} in the given image view and logs the load state.
 */
final public class DrawableImageTarget extends CustomViewTarget<ImageView, Object> {
    /**
     * Holds the same view passed to super, typed as ImageView so that setImageDrawable can be
     * called on it directly.
     */
    public final ImageView imageView;

    public DrawableImageTarget(AppCompatImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    @Override public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The cast assumes the Glide request loads a Drawable; any other resource type throws
        // ClassCastException here.
        final Drawable drawable = (Drawable) resource;
        AppLog.logInfo(MediaHelper.decodeText("NkxgEcnnGpfX4Htciogpv"), MediaHelper.decodeText("wrfcvgWugtDnwtDcemitqwpf nqcf uweeguu"));
        imageView.setImageDrawable(drawable);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        AppLog.logInfo(MediaHelper.decodeText("NkxgEcnnGpfX4Htciogpv"), MediaHelper.decodeText("wrfcvgWugtDnwtDcemitqwpf tguqwteg engctgf"));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        AppLog.logInfo(MediaHelper.decodeText("NkxgEcnnGpfX4Htciogpv"), MediaHelper.decodeText("wrfcvgWugtDnwtDcemitqwpf nqcf hckn"));
    }
}
