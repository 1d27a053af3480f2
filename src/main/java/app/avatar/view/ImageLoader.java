/*
 * Loads an image URL into an ImageView through the app-wide image loader, using the view's own
 * context and a fixed placeholder resource.
 */
package app.avatar.view;

import android.content.Context;
import android.widget.ImageView;

import com.meldedor.videocall.R;

public final class ImageLoader {

    public static final void loadImage(ImageView imageView, String url) {
        String lastUrl = app.image.loader.ImageLoader.lastUrl;
        Context context = imageView.getContext();
        app.image.loader.ImageLoader.loadWithPlaceholderDefaults(context, imageView, url, 0.0f, R.mipmap.nlp, 40);
    }
}
