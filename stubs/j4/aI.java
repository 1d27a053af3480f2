// Stand-in for Jetpack Compose's packed TextUnit helpers under their mangled name (Compose is not on the class path): the unit type sits in bits 32-39 (Sp = 1L << 32), the float value in the low 32 bits.
package j4;

public final class aI {
    private aI() {
    }

    /** The unit type bits of a packed text unit. */
    public static long n(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The float value of a packed text unit. */
    public static float E(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
