// Stand-in for Jetpack Compose ui's LayoutCoordinates under the short name utils.CommonUtils uses (Compose is not on the class path).
package coords;

/** A laid-out element's place in the layout tree. */
public interface Coordinates {
    /** The coordinates of the parent layout, or null at the root. */
    Coordinates parentCoordinates();

    /** The measured size, width in the high 32 bits and height in the low 32 bits (Compose's IntSize). */
    long getSize();
}
