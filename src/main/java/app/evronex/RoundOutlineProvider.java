/*
 * Supplies a rounded-rectangle outline covering the view's full current width and height with a
 * fixed radius; a null view or outline leaves nothing set.
 */
package app.evronex;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;

/**
 * 圆角轮廓
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {

  public final float radius;

  public RoundOutlineProvider(float radius) {
    this.radius = radius;
  }

  @Override
  public final void getOutline(@Nullable View view, @Nullable Outline outline) {
    if (view != null) {
      int left = 0;
      int top = 0;
      // Size is read on every call, so the outline matches the view's size each time it is
      // recomputed.
      int right = view.getWidth();
      int bottom = view.getHeight();
      if (outline != null) {
        outline.setRoundRect(left, top, right, bottom, this.radius);
      }
    }
  }
}
