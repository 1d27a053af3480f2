/*
 * Holds an immutable crop rectangle, rotation in degrees and target rotation. Equality is checked
 * against any Transform implementation through its getters, with a matching hash and text form.
 */
package app.callback7;

import android.graphics.Rect;

import unnamed.BuilderUtils;
import surfacerequest.Transform;

public final class TransformInfo extends Transform {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;

    public TransformInfo(Rect rect, int rotationDegrees, int targetRotation) {
        this.cropRect = rect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two objects match when the crop rects are equal and both rotations match. For example,
        // rect (0,0,640,480) with 90 and 0 equals another subclass holding the same three values.
        if (!(obj instanceof Transform)) {
            return false;
        }
        Transform other = (Transform) obj;
        return this.cropRect.equals(other.getCropRect()) && this.rotationDegrees == other.getRotationDegrees() && this.targetRotation == other.getTargetRotation();
    }

    public int hashCode() {
        // Folds the three fields in a fixed order with the multiplier 1000003, so the field order
        // matters: swapping the two rotation values generally changes the hash.
        return ((((this.cropRect.hashCode() ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.targetRotation;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TransformationInfo{cropRect=");
        sb.append(this.cropRect);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", targetRotation=");
        return BuilderUtils.appendAndBuild(sb, this.targetRotation, "}");
    }

    @Override // surfacerequest.Transform
    public int getTargetRotation() {
        return this.targetRotation;
    }

    @Override // surfacerequest.Transform
    public Rect getCropRect() {
        return this.cropRect;
    }

    @Override // surfacerequest.Transform
    public int getRotationDegrees() {
        return this.rotationDegrees;
    }
}
