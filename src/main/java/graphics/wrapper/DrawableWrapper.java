/*
 * Wraps another Drawable and forwards drawing, sizing, state, level, tint and hotspot calls to it.
 * It registers itself as the inner drawable's callback, so the inner drawable's invalidation and
 * scheduling requests come back through this wrapper and are raised again as its own. Tint,
 * hotspot and auto-mirror calls go through DrawableCompat so they work across API levels.
 */
package graphics.wrapper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
   /**
    * Public and can be reassigned, but assigning it directly skips the callback registration done
    * in the constructor. Every forwarding method dereferences it, so it must be non-null before
    * any of them run.
    */
   public Drawable wrapped;

   public DrawableWrapper(Drawable drawable) {
      Drawable previous = this.wrapped;
      if (previous != null) {
         previous.setCallback(null);
      }
      this.wrapped = drawable;
      if (drawable != null) {
         // Once registered, the inner drawable's invalidateSelf, scheduleSelf and unscheduleSelf
         // reach the callback methods below.
         drawable.setCallback(this);
      }
   }

   public void draw(Canvas canvas) {
      this.wrapped.draw(canvas);
   }

   public int getChangingConfigurations() {
      return this.wrapped.getChangingConfigurations();
   }

   public Drawable getCurrent() {
      return this.wrapped.getCurrent();
   }

   public int getIntrinsicHeight() {
      return this.wrapped.getIntrinsicHeight();
   }

   public int getIntrinsicWidth() {
      return this.wrapped.getIntrinsicWidth();
   }

   public int getMinimumHeight() {
      return this.wrapped.getMinimumHeight();
   }

   public int getMinimumWidth() {
      return this.wrapped.getMinimumWidth();
   }

   public int getOpacity() {
      return this.wrapped.getOpacity();
   }

   public boolean getPadding(Rect padding) {
      return this.wrapped.getPadding(padding);
   }

   public int[] getState() {
      return this.wrapped.getState();
   }

   public Region getTransparentRegion() {
      return this.wrapped.getTransparentRegion();
   }

   public void invalidateDrawable(Drawable who) {
      // Ignores who and invalidates the wrapper, so the wrapper's own host redraws.
      this.invalidateSelf();
   }

   public boolean isAutoMirrored() {
      return DrawableCompat.isAutoMirrored(this.wrapped);
   }

   public boolean isStateful() {
      return this.wrapped.isStateful();
   }

   public void jumpToCurrentState() {
      this.wrapped.jumpToCurrentState();
   }

   public void onBoundsChange(Rect bounds) {
      // Keeps the inner bounds equal to the wrapper's; setBounds on the wrapper arrives here.
      this.wrapped.setBounds(bounds);
   }

   public boolean onLevelChange(int level) {
      // Returns whether the inner drawable changed, and setLevel on the wrapper passes that result
      // back.
      return this.wrapped.setLevel(level);
   }

   public void scheduleDrawable(Drawable who, Runnable what, long when) {
      // Scheduling requests are sent again through the wrapper's own callback, not the inner
      // drawable's.
      this.scheduleSelf(what, when);
   }

   public void setAlpha(int alpha) {
      this.wrapped.setAlpha(alpha);
   }

   public void setAutoMirrored(boolean mirrored) {
      DrawableCompat.setAutoMirrored(this.wrapped, mirrored);
   }

   public void setChangingConfigurations(int configs) {
      this.wrapped.setChangingConfigurations(configs);
   }

   public void setColorFilter(ColorFilter colorFilter) {
      this.wrapped.setColorFilter(colorFilter);
   }

   public void setDither(boolean dither) {
      this.wrapped.setDither(dither);
   }

   public void setFilterBitmap(boolean filter) {
      this.wrapped.setFilterBitmap(filter);
   }

   public void setHotspot(float x, float y) {
      DrawableCompat.setHotspot(this.wrapped, x, y);
   }

   public void setHotspotBounds(int left, int top, int right, int bottom) {
      DrawableCompat.setHotspotBounds(this.wrapped, left, top, right, bottom);
   }

   public boolean setState(int[] stateSet) {
      return this.wrapped.setState(stateSet);
   }

   public void setTint(int tintColor) {
      DrawableCompat.setTint(this.wrapped, tintColor);
   }

   public void setTintList(ColorStateList tint) {
      DrawableCompat.setTintList(this.wrapped, tint);
   }

   public void setTintMode(PorterDuff.Mode tintMode) {
      DrawableCompat.setTintMode(this.wrapped, tintMode);
   }

   public boolean setVisible(boolean visible, boolean restart) {
      // The inner drawable's setVisible runs only when super returns false, because || stops at
      // the first true.
      return super.setVisible(visible, restart) || this.wrapped.setVisible(visible, restart);
   }

   public void unscheduleDrawable(Drawable who, Runnable what) {
      // Unscheduling likewise goes through the wrapper's own callback.
      this.unscheduleSelf(what);
   }
}
