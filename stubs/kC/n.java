// Stand-in for Jetpack Compose's font-scale converter table under its mangled name (Compose is not on the class path): it holds no non-linear tables, so every scale converts linearly.
package kC;

import fc.CallSessionGroup;

public final class n {
    /** The converters by font scale. */
    public static final CallSessionGroup<i> i_5 = new CallSessionGroup<>();

    /** The smallest font scale that may use a non-linear converter. */
    public static final float E = 1.03f;

    private n() {
    }

    /** The converter for the font scale, or null when the conversion is linear. */
    public static i i(float fontScale) {
        return i_5.get(fontScale);
    }
}
