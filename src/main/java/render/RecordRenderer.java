package render;

/** Stand-in renderer node of a multi-track record link (the rendering engine is not in this checkout): it renders nothing. */
public final class RecordRenderer {
}
