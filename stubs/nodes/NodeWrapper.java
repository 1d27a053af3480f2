// Stand-in for Jetpack Compose ui's node coordinator (LayoutNodeWrapper) under the short name utils.CommonUtils uses (Compose is not on the class path).
package nodes;

import coords.Coordinates;
import shapes.Bounds;

/** The coordinates of one layout node, which another wrapper may wrap. */
public abstract class NodeWrapper implements Coordinates {
    /** The wrapper around this one, or null for the outermost. */
    public NodeWrapper wrappedBy;

    public NodeWrapper getWrappedBy() {
        return wrappedBy;
    }

    /** The bounding box of [child] in this wrapper's coordinates, clipped to this wrapper if [clipBounds]. */
    public abstract Bounds localBoundsOf(Coordinates child, boolean clipBounds);
}
