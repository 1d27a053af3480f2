/*
 * Gives a view a rounded-rectangle outline covering its full width and height, with a 40-pixel
 * corner radius. A null view or null outline leaves the outline unset.
 */
package app.dispatch;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final float radius = 40.0f;

    @Override
    public final void getOutline(View view, Outline outline) {
        if (view != null) {
            float radius = this.radius;
            if (outline != null) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        }
    }
}
