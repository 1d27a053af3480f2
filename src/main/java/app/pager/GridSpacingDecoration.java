/*
 * Item decoration for grids that gives each cell half of the spacing on its inner edges, so
 * neighbouring cells add up to one full gap and the outer edges get none. It needs a
 * GridLayoutManager and throws IllegalStateException for any other layout manager. It works out
 * each item's 1-based row and column from the adapter position and span count, then picks one of
 * four row cases (single row, first, last, middle) and three column cases.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Stays 0, so the first column gets no left offset and the last column gets no right offset.
     */
    public final int leftSpacing;
    /**
     * Stays 0 and is used as the outer top offset for the first row and the outer bottom offset
     * for the last row.
     */
    public final int topSpacing;
    /**
     * Always 1, the number of the first row, because rows are counted from 1.
     */
    public final int firstRow;

    public final int halfSpacing;

    public GridSpacingDecoration(int spacing)
    {
        this.leftSpacing = 0;
        this.topSpacing = 0;
        this.firstRow = 1;
        // Integer halving: a spacing of 10 gives 5 per side, while 7 gives 3, so the visible gap
        // is 6.
        this.halfSpacing = (spacing / 2);
    }


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int itemCount = parent.getLayoutManager() != null ? parent.getLayoutManager().getItemCount() : 0;

        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        GridLayoutManager layoutManager;
        if (manager == null) {
            layoutManager = null;
        } else {
            if (!(manager instanceof GridLayoutManager)) {
                // Decode the obfuscated message text
                char[] chars = new char[46];
                for (int index = 0; index < 46; index++) {
                    int charAt = "Ocmg uwtg {qw ctg wukpi vjg ItkfNc{qwvOcpcigt\uff01".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = unnamed.CharShift.shift(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                throw new IllegalStateException(new String(chars));
            }
            layoutManager = (GridLayoutManager) manager;
        }

        int result;

        if (layoutManager != null) {
            result = layoutManager.getSpanCount();
        } else {
            result = 0;
        }

        // Ceiling division: 7 items with a span count of 3 give (7 + 2) / 3 = 3 rows.
        int rowCount = (itemCount + result - 1) / result;

        int itemPosition = parent.getChildViewHolder(view).getAdapterPosition();

        // Made 1-based so the modulo below gives 1 for the first column and 0 for the last one.
        int position = itemPosition + 1;

        // With a span count of 3, positions 1, 2, 3 give columns 1, 2, 0: 1 is the left edge, 0
        // the right edge, and anything else a middle cell. With a span count of 1 the column is
        // always 0, so every item gets only a left half offset.
        int column = position % result;

        int row = (position + result - 1) / result;


        int top = topSpacing;
        int bottom = halfSpacing;
        int left = leftSpacing;
        int right = halfSpacing;
        int startRow = firstRow;

        // A single row uses outer offsets (0) at top and bottom; only the sides vary by column.
        if (startRow == rowCount) {
            if (column != 0) {
                if (column != 1) {
                    outRect.set(right, top, right, top);

                } else {
                    outRect.set(left, top, right, top);


                }
            } else
                outRect.set(right, top, left, top);


        } else if (row == startRow) {
            if (column != 0) {
                if (column != 1) {
                    outRect.set(right, top, right, right);


                } else {
                    outRect.set(left, top, right, right);

                }
            } else {
                outRect.set(right, top, left, right);


            }
        } else if (row == rowCount) {
            if (column != 0) {
                if (column != 1) {
                    outRect.set(right, bottom, right, top);


                } else {
                    outRect.set(left, bottom, right, top);


                }
            } else {
                outRect.set(right, bottom, left, top);


            }
        } else if (column != 0) {
            if (column != 1) {
                outRect.set(right, bottom, right, right);


            } else {
                outRect.set(left, bottom, right, right);


            }
        } else {
            outRect.set(right, bottom, left, right);

        }


    }

}
