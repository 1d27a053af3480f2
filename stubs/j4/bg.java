// Stand-in for Jetpack Compose's TextUnitType equality under its mangled name (Compose is not on the class path).
package j4;

public final class bg {
    private bg() {
    }

    public static boolean i(long type, long other) {
        return type == other;
    }
}
