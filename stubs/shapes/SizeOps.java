// Stand-in for Jetpack Compose ui-geometry's Size accessors under the mangled name app.internal.c4 uses (Compose is not on the class path).
package shapes;

/** A size packed into a long: width in the high 32 bits, height in the low 32 bits (raw float bits). */
public final class SizeOps {
    private SizeOps() {}

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
