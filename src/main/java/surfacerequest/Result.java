package surfacerequest;

import android.view.Surface;

/** How a camera surface request ended: a result code and the surface it concerned (app.callback7.SurfaceResult). */
public abstract class Result {
    public abstract int getResultCode();

    public abstract Surface getSurface();
}
