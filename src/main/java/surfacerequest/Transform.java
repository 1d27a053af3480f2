package surfacerequest;

import android.graphics.Rect;

/** How a camera surface's frames map to the view: crop rectangle and rotations (app.callback7.TransformInfo). */
public abstract class Transform {
    public abstract Rect getCropRect();

    public abstract int getRotationDegrees();

    public abstract int getTargetRotation();
}
