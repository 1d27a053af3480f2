/*
 * Screen density buckets, each pairing a scale factor with its dpi; UN_KNOW carries zero for both.
 */
package app.density;

public enum Density {
    UN_KNOW(0.0f, 0),
    L(0.75f, 120),
    M(1.0f, 160),
    /**
     * H, for example, is 1.5 times the 160-dpi baseline M, giving 240.
     */
    H(1.5f, 240),
    XH(2.0f, 320),
    XXH(3.0f, 480),
    XXXH(4.0f, 640);

    public static final DensityCompanion Companion = new DensityCompanion();
    private final float density;
    private final int dpi;

    Density(final float density, final int dpi) {
        this.density = density;
        this.dpi = dpi;
    }

    public final int getDpi() {
        return this.dpi;
    }

    public static final class DensityCompanion {

    }
}
