/*
 * Item decoration that adds fixed spacing around RecyclerView items and, when enabled, draws a
 * thin horizontal rule below the first attached child.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pager.SpacingItemDecoration;
import app.telemetry3.UiUtils;

public final class GuessLineDecoration extends SpacingItemDecoration {
    /**
     * False by default, so no rule is drawn until this is set.
     */
    public boolean enabled;
    public final Paint paint;

    /**
     * The int is the rule color; the super arguments are dp spacing values converted to pixels,
     * passed in the order the parent constructor defines.
     */
    public GuessLineDecoration(int i) {
        super(UiUtils.dpToPxInt(10), UiUtils.dpToPxInt(16), 0, UiUtils.dpToPxInt(10), UiUtils.dpToPxInt(16));
        Paint paint = new Paint();
        paint.setColor(i);
        this.paint = paint;
    }

    @Override // app.pager.SpacingItemDecoration, androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Parent drawing runs first, so the rule is painted over it.
        super.onDraw(canvas, recyclerView, state);
        if (this.enabled) {
            // The rule is inset 16 dp from each padded side of the list.
            float paddingLeft = ((float) recyclerView.getPaddingLeft()) + UiUtils.dpToPx(16.0f);
            float rightMargin = (float) (recyclerView.getWidth() - recyclerView.getPaddingRight()) - UiUtils.dpToPx(16.0f);
            // Child 0 is the first laid-out child, which after scrolling may not be adapter
            // position 0.
            View childAt = recyclerView.getChildAt(0);
            // With no children, nothing is drawn.
            if (childAt != null) {
                int i = 0;
                float bottom = (float) childAt.getBottom();
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                RecyclerView.LayoutParams layoutParams2 = layoutParams instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) layoutParams : null;
                if (layoutParams2 != null) {
                    // The margin stays 0 when the child's params are not
                    // RecyclerView.LayoutParams.
                    i = layoutParams2.bottomMargin;
                }
                // Example: child bottom 300 px with bottomMargin 20 gives f = 320; the rule spans
                // from f + 7.5 dp to f + 8 dp, so it is 0.5 dp thick.
                float f = bottom + ((float) i);
                canvas.drawRect(paddingLeft, f + UiUtils.dpToPx(7.5f), rightMargin, f + UiUtils.dpToPx(7.5f) + UiUtils.dpToPx(0.5f), this.paint);
            }
        }
    }
}
