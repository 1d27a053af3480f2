/*
 * Plain mutable holder for four float edges, all starting at 0.
 */
package app.geometry;

public final class MutableBox {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;
}
