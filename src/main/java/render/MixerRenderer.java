package render;

/** Stand-in renderer node of the live-stream mixer's output (the rendering engine is not in this checkout): it renders nothing. */
public final class MixerRenderer {
}
