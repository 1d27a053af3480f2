/*
 * Shared GL helpers: an error check that logs and throws, and a 4x4 identity matrix filled once
 * when the class loads.
 */
package app.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;

import activity.CommonHelper;

import app.crypto.MediaHelper;

import app.ui4.AppLog;

public final class GlUtil
{
    public static final float[] identityMatrix;

    /**
     * Reads one pending error code. If it is nonzero, it logs the caller's label with the code in
     * hex (0x502 appears as 502) and throws, which stops the calling step.
     */
    public static void checkGlError(final String s) {
        final int glGetError = GLES20.glGetError();
        if (glGetError != 0) {
            final String string = CommonHelper.newBuilderWith(s).append(MediaHelper.decodeText("< inGttqt 2z")).append(Integer.toHexString(glGetError)).toString();
            AppLog.logError(MediaHelper.decodeText("INWvknu"), string);
            throw new RuntimeException(string);
        }
    }

    static {
        // A single shared array; TextureRenderer uses it as its default transform, so writing into
        // it would affect every user.
        identityMatrix = new float[16];
        Matrix.setIdentityM(GlUtil.identityMatrix, 0);
    }
}
