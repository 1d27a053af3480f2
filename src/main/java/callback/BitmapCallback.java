/*
 * Reports either a saved bitmap with its RgbColor and two strings, or the exception from a
 * failure.
 */
package callback;

import android.graphics.Bitmap;

import image.RgbColor;

public interface BitmapCallback {
    void onBitmapSaved(Bitmap bitmap, RgbColor rgbColor, String str, String str2);

    void onFailure(Exception exc);
}
