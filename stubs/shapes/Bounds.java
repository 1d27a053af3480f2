// Stand-in for Jetpack Compose ui-geometry's Rect under the mangled name app.internal.c4 uses (Compose is not on the class path).
package shapes;

/** A rectangle by its four edges. */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
