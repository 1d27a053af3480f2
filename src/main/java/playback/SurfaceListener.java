package playback;

/**
 * A listener held by app.render.SurfaceViewRenderer for its output surface; the renderer calls no
 * member of it.
 */
public interface SurfaceListener {
}
