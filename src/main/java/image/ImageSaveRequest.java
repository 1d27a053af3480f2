/*
 * Bundles the dimensions, compression format, quality, path and name for saving a bitmap; every
 * field is final and set once by the constructor.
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
     * Arguments run width, height, format, quality, path, name, which is not the field order.
     */
    public ImageSaveRequest(int width, int height, Bitmap.CompressFormat format, int quality, String path, String name) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.path = path;
        this.name = name;
    }
}
