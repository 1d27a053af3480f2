/*
 * RecyclerView item decoration that shifts items horizontally by a pixel amount given once at
 * construction.
 */
package app.image.loader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
   public final int spacing;

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // Every item after the first overlaps the previous one by the spacing.
      if(parent.getChildAdapterPosition(view) > 0) {
         // A negative left offset pulls the item leftward: with spacing 8, the item starts 8
         // pixels inside the previous one. Position 0 and detached views (NO_POSITION, -1) keep
         // the default offset, and a negative spacing would add a gap instead.
         outRect.left = -this.spacing;
      }

   }

   public ItemSpacingDecoration(int spacing) {
      this.spacing = spacing;
   }
}
