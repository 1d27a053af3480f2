/*
 * Immutable holder pairing a source and a target rectangle with a scale and a rotation value; the
 * constructor stores the given RectF references without copying.
 */
package image;

import android.graphics.RectF;

public final class CropRegion {
    public final RectF sourceRect;
    public final RectF targetRect;
    public final float scale;
    public final float rotation;

    public CropRegion(RectF sourceRect, RectF targetRect, float scale, float rotation) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.scale = scale;
        this.rotation = rotation;
    }
}
