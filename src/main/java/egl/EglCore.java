package egl;

import android.opengl.EGLDisplay;

/** The EGL14 display a window surface was made on (app.render.SurfaceViewRenderer presents on it). */
public final class EglCore {
    public final EGLDisplay display;

    public EglCore(EGLDisplay display) {
        this.display = display;
    }
}
