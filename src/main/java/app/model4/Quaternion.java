package app.model4;

/**
 * The levels of one beauty intensity (FaceBeautyManager.createDefaultLevels): its default, its
 * neutral point, its lower bound and, as {@link #scalar}, its upper bound, which scales the
 * slider.
 */
public final class Quaternion {
    public final double x;
    public final double y;
    public final double z;
    public final double scalar;

    public Quaternion(double x, double y, double z, double scalar) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.scalar = scalar;
    }
}
