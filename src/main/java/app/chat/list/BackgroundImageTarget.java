package app.chat.list;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.widget.TextView;

import appcore.AppContext;
import drawables.NinePatches;
import targets.BitmapTarget;
import transitions.TargetTransition;

/**
 * Turns the loaded bitmap into a nine-patch drawable and sets it as the text view's background.
 */
public final class BackgroundImageTarget extends BitmapTarget {
    public final View view;

    public BackgroundImageTarget(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void onResourceReady(Object obj, TargetTransition transition) {
        Bitmap bitmap = (Bitmap) obj;
        NinePatchDrawable drawable = NinePatches.create(AppContext.Provider.getContext(), bitmap);
        this.view.setBackground(drawable);
    }

    /**
     * Nothing is undone here, so the last background stays on the view after the request is
     * cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
