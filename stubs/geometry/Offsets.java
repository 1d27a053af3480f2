// Stand-in for Jetpack Compose ui-geometry's Offset class constants under the mangled name app.internal.c4 reads (Compose is not on the class path).
package geometry;

public final class Offsets {
    /** Compose's stability marker of Offset ($stable): 0, the value is immutable. */
    public static final int stableFlag = 0;

    private Offsets() {}
}
