// Stand-in for Jetpack Compose ui-unit's IntSize accessors under the short name utils.CommonUtils uses (Compose is not on the class path).
package geometry;

public final class IntSizes {
    private IntSizes() {}

    /** The width of a packed IntSize (high 32 bits). */
    public static int width(long packed) {
        return (int) (packed >> 32);
    }

    /** The height of a packed IntSize (low 32 bits). */
    public static int height(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }
}
