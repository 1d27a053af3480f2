package surface;

import android.view.Surface;

import gl.RenderTarget;
import graph.core.FrameEventListener;
import media.event.MediaEvent;

/**
 * Per-buffer data of app.render.SurfaceViewRenderer: the output surface current when the buffer
 * was handed out, whether it changed since the last one, the frame size and the render target the
 * frame is swapped to. FrameBuffer carries it as its listener.
 */
public final class SurfaceFrame implements FrameEventListener {
    public Surface surface;
    public boolean surfaceChanged;
    public int width;
    public int height;
    public RenderTarget target;

    /** The renderer reads the fields directly; no event changes them. */
    @Override
    public void onEvent(MediaEvent eventArg) {
    }
}
