/*
 * Bundles output size, compression format, quality, path and name for a bitmap save, each field
 * final and set once.
 */
package image;

import android.graphics.Bitmap;

public final class ImageSaveRequest {
    public final Bitmap.CompressFormat format;
    public final String path;
    public final int height;
    public final int quality;
    public final int width;
    public final String name;
    /**
     * Arguments map in order to width, height, format, quality, path and name, so path comes
     * before name.
     */
    public ImageSaveRequest(int i, int i2, Bitmap.CompressFormat compressFormat, int i3, String str, String str2) {
        this.width = i;
        this.height = i2;
        this.format = compressFormat;
        this.quality = i3;
        this.path = str;
        this.name = str2;
    }
}
