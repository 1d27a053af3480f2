package app.video.render;

/**
 * Declares no members, so implementing it adds only a type tag.
 */
public interface RenderTag {
    // Marker interface
}
