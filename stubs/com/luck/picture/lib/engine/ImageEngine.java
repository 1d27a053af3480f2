// Stand-in for PictureSelector v2's ImageEngine: loads a picture into an ImageView for the picker screens.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
