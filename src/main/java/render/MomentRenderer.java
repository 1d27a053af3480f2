package render;

/** Stand-in renderer node of a record link measured against a reference track (the rendering engine is not in this checkout): it renders nothing. */
public final class MomentRenderer {
}
