/*
 * Item decoration for linear lists that puts outer spacing around the whole list and inner spacing
 * between neighbouring items, along a row (orientation 0) or a column (any other value). Start and
 * end offsets follow layout direction, so in right-to-left layouts the left edge gets endSpacing.
 * getItemOffsets treats a single item, the last item, the first item and the rest differently, and
 * puts the inner gap only after each item except the last.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration
{
    public final int startSpacing;
    public final int endSpacing;
    public final int topSpacing;
    public final int bottomSpacing;
    public final int innerSpacing;

    public final int orientation;

    /**
     * Row form: equal start and end spacing, no top or bottom spacing, orientation 0.
     */
    public SpacingItemDecoration(int spacing, int innerSpacing)
    {
        this(spacing, spacing, 0, 0, innerSpacing, 0);
    }

    public SpacingItemDecoration(int startSpacing, int endSpacing, int topSpacing, int bottomSpacing, int innerSpacing)
    {
        // Column form with separate outer spacing for each edge, orientation 1.
        this(startSpacing, endSpacing, topSpacing, bottomSpacing, innerSpacing, 1);
    }

    public SpacingItemDecoration(int startSpacing, int endSpacing, int topSpacing, int bottomSpacing, int innerSpacing, int orientation)
    {
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.innerSpacing = innerSpacing;
        this.orientation = orientation;
    }


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int itemCount = parent.getLayoutManager() != null ? parent.getLayoutManager().getItemCount() : 0;
        // A lone item is both first and last, so it gets the outer spacing on all four sides.
        if (itemCount == 1)
        {
            outRect.set(getStartOffset(view), topSpacing, getEndOffset(view), bottomSpacing);
            return;
        }
        Integer itemPosition = parent.getLayoutManager() != null ? parent.getLayoutManager().getPosition(view) : null;
        // A missing layout manager or a negative position (for example, a view being removed)
        // leaves outRect unchanged.
        if (itemPosition != null && itemPosition >= 0)
        {
            int position = itemPosition;
            int orientation = this.orientation;
            int innerSpacing = this.innerSpacing;
            // 0 lays items out in a row, anything else in a column
            if (orientation == 0)
            {
                // The last item is checked first; in a row it has no inner gap and takes the end
                // offset on its right.
                if (position == (parent.getLayoutManager() != null ? parent.getLayoutManager().getItemCount() - 1 : 0))
                {
                    outRect.set(0, topSpacing, getEndOffset(view), bottomSpacing);
                }
                else if (position == 0)
                {
                    outRect.set(getStartOffset(view), topSpacing, innerSpacing, bottomSpacing);
                }
                else
                {
                    outRect.set(0, topSpacing, innerSpacing, bottomSpacing);
                }
            }
            else
            {
                // Column example with top 8, inner 4 and bottom 8 over three items: item 0 gets
                // top 8 and bottom 4, item 1 gets 0 and 4, and item 2 gets 0 and 8.
                if (position == (parent.getLayoutManager() != null ? parent.getLayoutManager().getItemCount() - 1 : 0))
                {
                    outRect.set(getStartOffset(view), 0, getEndOffset(view), bottomSpacing);
                }
                else if (position == 0)
                {
                    outRect.set(getStartOffset(view), topSpacing, getEndOffset(view), innerSpacing);
                }
                else
                {
                    outRect.set(getStartOffset(view), 0, getEndOffset(view), innerSpacing);
                }
            }
        }

    }

    public final int getStartOffset(View view)
    {
        // In a left-to-right layout the left edge is the start, so startSpacing goes there;
        // otherwise endSpacing does.
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? startSpacing : endSpacing;
    }

    public final int getEndOffset(View view)
    {
        // Mirror of getStartOffset for the right edge.
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? endSpacing : startSpacing;
    }
}
