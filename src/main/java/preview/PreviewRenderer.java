/*
 * After the PreviewPipeline constructor, adds a SurfaceViewRenderer named through
 * StringHelper.concat.
 */
package preview;

import activity.StringHelper;

import app.render.SurfaceViewRenderer;

public final class PreviewRenderer extends PreviewPipeline {
    public PreviewRenderer() {
        new SurfaceViewRenderer(StringHelper.concat("VideoTailorPreview", "Renderer"));
    }
}
