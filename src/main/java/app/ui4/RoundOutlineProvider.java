/*
 * Outline provider that gives a view a rounded rectangle outline with the configured radius over
 * its full width and height.
 */
package app.ui4;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;

    public RoundOutlineProvider(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // A null view or outline returns without setting a shape; the outline clips content only
        // when the view clips to its outline.
        if (view == null) {
            return;
        }
        float radius = this.cornerRadius;
        if (outline == null) {
            return;
        }
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
