/*
 * Holds source and target RectF references plus a scale and rotation, all final and assigned
 * directly from the constructor arguments.
 */
package image;

import android.graphics.RectF;

public final class CropRegion {
    public final RectF sourceRect;
    public final RectF targetRect;
    public final float scale;
    public final float rotation;

    public CropRegion(RectF rectF, RectF rectF2, float f, float f2) {
        this.sourceRect = rectF;
        this.targetRect = rectF2;
        this.scale = f;
        this.rotation = f2;
    }
}
