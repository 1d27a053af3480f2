package app.livechat;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle of the given radius. A null view gives zero width and
 * height, and a null outline is ignored.
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (outline != null) {
            int width = view != null ? view.getWidth() : 0;
            int height = view != null ? view.getHeight() : 0;
            float cornerRadius = this.radius;
            // The outline reaches one radius below the view, so only the top corners show as rounded.
            outline.setRoundRect(0, 0, width, ((int) cornerRadius) + height, cornerRadius);
        }
    }
}
