package egl;

import android.opengl.EGLSurface;

/** An EGL14 window surface together with the core (display) it belongs to. */
public final class EglWindowSurface {
    public final EglCore core;
    public final EGLSurface surface;

    public EglWindowSurface(EglCore core, EGLSurface surface) {
        this.core = core;
        this.surface = surface;
    }
}
