package gl;

import android.opengl.EGL14;

import egl.EglWindowSurface;

/**
 * The render target a frame is drawn to (surface.SurfaceFrame.target): it holds the window surface
 * and swaps it to queue the drawn frame.
 */
public final class RenderTarget {
    public Object windowSurface;

    /** False when EGL refuses the swap. */
    public boolean swapBuffers() {
        final EglWindowSurface window = (EglWindowSurface) windowSurface;
        return EGL14.eglSwapBuffers(window.core.display, window.surface);
    }
}
