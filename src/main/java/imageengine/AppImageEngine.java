package imageengine;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

import app.upload.ImageLoader;

/**
 * The picker's image engine (PictureSelectorBuilder.applyImageEngine installs it): pictures are
 * loaded through the app's own ImageLoader.
 */
public final class AppImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.load(context, imageView, url);
    }

    /** Holds the one engine every picker shares. */
    public static final class ImageEngineHolder {
        public static final AppImageEngine instance = new AppImageEngine();

        private ImageEngineHolder() {
        }
    }
}
