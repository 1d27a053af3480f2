/*
 * A Glide target that turns a loaded bitmap into a nine-patch drawable through NinePatchHelper and
 * sets it as the view's background. Clearing the load leaves the current background in place.
 */
package app.chat.ui3;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import app.core2.App;
import ninepatch.NinePatchHelper;

public final class NinePatchBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final View view;
    public NinePatchBackgroundTarget(View view) {
        this.view = view;
    }
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The resource must be a Bitmap, so the request feeding this target has to load bitmaps or
        // the cast throws.
        Bitmap bitmap = (Bitmap) resource;
        Application app = App.instance;
        NinePatchDrawable background = NinePatchHelper.fromBitmap(App.Provider.getInstance(), bitmap);
        this.view.setBackground(background);
    }

    public void onLoadCleared(Drawable placeholder) {
    }
}
