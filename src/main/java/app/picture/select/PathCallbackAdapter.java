package app.picture.select;

import app.picker.PictureResultListener;

/**
 * Answer of the camera-or-album choice dialog that PictureSelectorBuilder shows on API 33 and
 * later: "camera" opens the camera screen, "atlas" the album; either way the picker then starts
 * without asking again, with the same result listener.
 */
public final class PathCallbackAdapter implements PathCallback {
    public final PictureSelectorBuilder builder;
    public final PictureResultListener resultListener;

    public PathCallbackAdapter(PictureSelectorBuilder builder, PictureResultListener resultListener) {
        this.builder = builder;
        this.resultListener = resultListener;
    }

    @Override
    public void onPathChosen(String path) {
        if ("camera".equals(path)) {
            builder.config.camera = true;
        }
        builder.startPicker(Boolean.FALSE, resultListener);
    }
}
