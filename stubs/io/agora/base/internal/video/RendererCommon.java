// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): conversions between GL and android.graphics matrices.
package io.agora.base.internal.video;

import android.graphics.Matrix;

public class RendererCommon {
    private RendererCommon() {
    }

    /**
     * A 4x4 column-major GL matrix acting on (x, y, 0, 1) as a 3x3 Matrix: x' = m0 x + m4 y + m12,
     * y' = m1 x + m5 y + m13, w' = m3 x + m7 y + m15.
     */
    public static Matrix convertMatrixToAndroidGraphicsMatrix(float[] m) {
        float[] values = {
                m[0], m[4], m[12],
                m[1], m[5], m[13],
                m[3], m[7], m[15]
        };
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        return matrix;
    }

    /** The reverse: a 3x3 Matrix as a 4x4 column-major GL matrix that leaves z alone. */
    public static float[] convertMatrixFromAndroidGraphicsMatrix(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return new float[] {
                v[0], v[3], 0, v[6],
                v[1], v[4], 0, v[7],
                0, 0, 1, 0,
                v[2], v[5], 0, v[8]
        };
    }
}
