// Stand-in for Jetpack Compose ui-geometry's Offset accessors under the mangled name app.internal.c4 uses (Compose is not on the class path).
package shapes;

/** An offset packed into a long: x in the high 32 bits, y in the low 32 bits (raw float bits). */
public final class OffsetOps {
    private OffsetOps() {}

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
