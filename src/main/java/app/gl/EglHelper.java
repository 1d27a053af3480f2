/*
 * Sets up an offscreen OpenGL ES 2 environment through the EGL10 interface. initialize wraps EGL
 * with GLDebugHelper, opens and initializes the default display, picks a config, creates a 1x1
 * pbuffer surface and a context that may share with shareContext, and stores each handle in the
 * public fields. release reads those same fields to unbind, destroy the surface and context and
 * terminate the display, so it assumes initialize has completed. initialize does not call
 * eglMakeCurrent.
 */
package app.gl;

import android.opengl.EGL14;
import android.opengl.GLDebugHelper;

import app.crypto.MediaHelper;

import app.log.HashCombiner;

import app.ui4.AppLog;

import unnamed.CharMath;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class EglHelper
{
    /**
     * Filled in by initialize and read back by release; eglConfig is also the config that both the
     * surface and the context are created from.
     */
    public EGLConfig eglConfig;
    public EGLSurface eglSurface;
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public final int[] configAttribs;
    
    /**
     * A failed query returns 0 instead of throwing, so a config whose depth size cannot be read
     * fails the depth >= 16 test in initialize.
     */
    public static int getConfigAttrib(final EGL10 egl10, final EGLDisplay eglDisplay, final EGLConfig eglConfig, final int n) {
        final int[] array = { 0 };
        return (egl10.eglGetConfigAttrib(eglDisplay, eglConfig, n, array)) ? array[0] : 0;
    }
    
    public final void release() {
        // Unbinding first lets the surface and context be freed at once, since EGL defers
        // destroying objects that are still current.
        this.egl.eglMakeCurrent(this.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        this.egl.eglDestroySurface(this.eglDisplay, this.eglSurface);
        this.egl.eglDestroyContext(this.eglDisplay, this.eglContext);
        this.egl.eglTerminate(this.eglDisplay);
        // Logs a fixed message under the same tag that initialize uses for the version line.
        AppLog.logInfo(MediaHelper.decodeText("GINEqpvgzvOcpcigt"), MediaHelper.decodeText("IN Engcpgf wr"));
    }
    
    public final void initialize(final EGLContext shareContext) throws Exception {
        // Flag 3 combines GLDebugHelper.CONFIG_CHECK_GL_ERROR and CONFIG_CHECK_THREAD, and the
        // null writer means no call logging.
        final EGL10 egl10 = (EGL10)GLDebugHelper.wrap(EGLContext.getEGL(), 3, null);
        this.egl = egl10;
        if (egl10 == null) {
            // decode the obfuscated message character by character
            final char[] chars = new char[16];
            for (int i = 0; i < 16; ++i) {
                int ch = "Eqwnfp)v igv GIN".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    // Characters from 33 to 127 are remapped through CharMath.offsetMod, a
                    // negative result is raised by 94, and 33 is added back; other characters are
                    // copied unchanged.
                    int shifted = CharMath.offsetMod(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[i] = (char) ch;
            }
            throw new Exception(new String(chars));
        }
        this.eglDisplay = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        final EGLDisplay eglDisplay = this.eglDisplay;
        // Both a null handle and EGL_NO_DISPLAY count as failure.
        if (eglDisplay == null || eglDisplay == EGL10.EGL_NO_DISPLAY) {
            final char[] chars = new char[27];
            for (int i = 0; i < 27; ++i) {
                int ch = "Eqwnfp)v igv fkurnc{ hqt IN".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharMath.offsetMod(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[i] = (char) ch;
            }
            throw new Exception(new String(chars));
        }
        final int[] array = new int[2];
        // array receives the EGL major version in index 0 and the minor version in index 1.
        this.egl.eglInitialize(eglDisplay, array);
        final String decodeText = MediaHelper.decodeText("GINEqpvgzvOcpcigt");
        final StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("IN xgtukqp ? "));
        // The major version goes through HashCombiner.appendValue, and the minor version is
        // appended directly before logging.
        HashCombiner.appendValue(sb, array[0], "0");
        AppLog.logInfo(decodeText, sb.append(array[1]).toString());
        final int[] array2 = new int[1];
        // A null config array makes this call only count the matching configs into array2[0].
        if (!this.egl.eglChooseConfig(this.eglDisplay, this.configAttribs, (EGLConfig[])null, 1, array2)) {
            throw new IllegalArgumentException(MediaHelper.decodeText("ginEjqqugEqphki hckngf"));
        }
        final int n = array2[0];
        // Zero matches means the attribute list cannot be met on this display, so no later step is
        // attempted.
        if (n <= 0) {
            throw new IllegalArgumentException(MediaHelper.decodeText("Pq eqphkiu ocvej eqphkiUrge"));
        }
        final EGLConfig[] array3 = new EGLConfig[n];
        // The second call fills array3 with up to n configs and rewrites array2[0].
        if (!this.egl.eglChooseConfig(this.eglDisplay, this.configAttribs, array3, n, array2)) {
            throw new IllegalArgumentException(MediaHelper.decodeText("ginEjqqugEqphki%4 hckngf"));
        }
        final EGL10 egl = this.egl;
        final EGLDisplay display = this.eglDisplay;
        // prefer an RGB888 config without alpha and with a depth buffer of at least 16 bits
        EGLConfig eglConfig = null;
        // Takes the first config in EGL's order that passes both tests, e.g. depth 24 with 8/8/8
        // colour and alpha 0 is taken, while the same config with alpha 8 is skipped.
        for (int i = 0; i < n; ++i) {
            final EGLConfig candidate = array3[i];
            final int depthSize = getConfigAttrib(egl, display, candidate, EGL10.EGL_DEPTH_SIZE);
            final int stencilSize = getConfigAttrib(egl, display, candidate, EGL10.EGL_STENCIL_SIZE);
            if (depthSize >= 16 && stencilSize >= 0) {
                final int redSize = getConfigAttrib(egl, display, candidate, EGL10.EGL_RED_SIZE);
                final int greenSize = getConfigAttrib(egl, display, candidate, EGL10.EGL_GREEN_SIZE);
                final int blueSize = getConfigAttrib(egl, display, candidate, EGL10.EGL_BLUE_SIZE);
                final int alphaSize = getConfigAttrib(egl, display, candidate, EGL10.EGL_ALPHA_SIZE);
                if (redSize == 8 && greenSize == 8 && blueSize == 8 && alphaSize == 0) {
                    eglConfig = candidate;
                    break;
                }
            }
        }
        this.eglConfig = eglConfig;
        // If no config matched exactly, falls back to the first one EGL returned.
        if (eglConfig == null) {
            this.eglConfig = array3[0];
        }
        // A 1x1 pbuffer gives the context a surface to become current on without any window.
        final EGLSurface eglCreatePbufferSurface = this.egl.eglCreatePbufferSurface(this.eglDisplay, this.eglConfig, new int[] { EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE });
        this.eglSurface = eglCreatePbufferSurface;
        if (eglCreatePbufferSurface == null || eglCreatePbufferSurface == EGL10.EGL_NO_SURFACE) {
            final char[] chars = new char[27];
            for (int i = 0; i < 27; ++i) {
                int ch = "Eqwnfp)v etgcvg pgy uwthceg".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharMath.offsetMod(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[i] = (char) ch;
            }
            throw new Exception(new String(chars));
        }
        // Client version 2 matches the EGL_OPENGL_ES2_BIT renderable type requested in
        // configAttribs.
        final EGLContext eglCreateContext = this.egl.eglCreateContext(this.eglDisplay, this.eglConfig, shareContext, new int[] { EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE });
        this.eglContext = eglCreateContext;
        if (eglCreateContext == null || eglCreateContext == EGL10.EGL_NO_CONTEXT) {
            final char[] chars = new char[27];
            for (int i = 0; i < 27; ++i) {
                int ch = "Eqwnfp)v etgcvg pgy eqpvgzv".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharMath.offsetMod(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[i] = (char) ch;
            }
            throw new Exception(new String(chars));
        }
    }
    
    public EglHelper() {
        // These are attribute/value pairs ending with EGL_NONE. The loop in initialize re-checks
        // the colour and depth sizes exactly.
        this.configAttribs = new int[] { EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE };
    }
}
