/*
 * Reserves and paints divider gaps between RecyclerView items for GridLayoutManager and plain
 * LinearLayoutManager in either orientation, and leaves items under any other layout manager with
 * no gap. getItemOffsets runs during layout and sets the gap around each item. onDraw later fills
 * those gaps with rectangles in dividerPaint, using each child's decorated bounds, which already
 * include the offsets. Both passes place an item by comparing its layout position with the
 * adapter's item count through the companion helpers. Both also read the public fields
 * dividerSize, skipLast and includeEdges.
 */
package app.pager

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration : RecyclerView.ItemDecoration() {
    /**
     * Public so callers can set the colour; init sets its style to FILL, so drawRect fills each
     * gap rather than outlining it.
     */
    val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Gap thickness in pixels, used both for reserved offsets and painted bars; at the default 0
     * no space is reserved and every bar has zero thickness.
     */
    var dividerSize = 0
    /**
     * In linear layouts, true keeps a trailing gap and bar after the last item; false leaves the
     * last item flush.
     */
    var skipLast: Boolean = false
    /**
     * In linear layouts, true adds a leading gap before the first item; onDraw paints it only when
     * the adapter has more than one item.
     */
    var includeEdges: Boolean = false

    companion object {
        /**
         * Checks if the current position is part of the last row in a grid layout.
         * @param spanCount The number of columns in the grid.
         * @param position The current item's index.
         * @param count The total number of items.
         * @return true if the position is in the last row, false otherwise.
         */
        private fun isInLastRow(spanCount: Int, position: Int?, count: Int?): Boolean {
            // Compares row indices by integer division, treating every item as one span wide: with
            // spanCount 3 and count 7 the last row is (7 - 1) / 3 = 2, so position 6 matches and
            // position 5 (row 1) does not. If position and count are both null, both sides are
            // null and the result is true.
            return position?.div(spanCount) == count?.let { (it - 1) / spanCount }
        }

        /**
         * Checks if the current position is the first item in the list.
         * @param position The current item's index.
         * @return true if the position is 0, false otherwise.
         */
        private fun isFirstPosition(position: Int?): Boolean {
            return (position != null &&
                    position == 0)
        }

        /**
         * Checks if the current position is the last item in the list.
         * @param count The total number of items.
         * @param position The current item's index.
         * @return true if the position is the last index, false otherwise.
         */
        private fun isLastPosition(count: Int?, position: Int?): Boolean {
            // With count 5 only position 4 matches; when both arguments are null, null == null
            // yields true.
            return position == count?.minus(1)
        }
    }

    init {
        dividerPaint.setStyle(Paint.Style.FILL)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Zeroes outRect first, so the early return below and any layout manager other than
        // LinearLayoutManager leave the item with no gap.
        super.getItemOffsets(outRect, view, parent, state)

        val layoutManager = parent.layoutManager
        val layoutParams: Any? =
            view.layoutParams
        // Views without RecyclerView.LayoutParams get a null position, which the helpers treat as
        // neither first nor last unless count is also null.
        val lp = if (layoutParams is RecyclerView.LayoutParams
        ) layoutParams else null
        val position = lp?.viewLayoutPosition
        val count = parent.adapter?.itemCount
        if (layoutManager is LinearLayoutManager) {
            // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested inside
            // this branch, before the plain linear handling.
            if (layoutManager is GridLayoutManager) {
                val spanCount = layoutManager.spanCount
                // Only right and bottom gaps are reserved, and they are dropped for the last
                // column and the last row. With spanCount 3 and count 7, position 2 gets no right
                // gap, position 4 gets both gaps, and position 6 gets only a right gap.
                outRect.set(
                    0,
                    0,
                    if ((position != null && (position + 1) % spanCount == 0)) 0 else dividerSize,
                    if (isInLastRow(spanCount, position, count)) 0 else dividerSize
                )
            } else {
                val orientation = layoutManager.orientation
                // A negative layout position, such as RecyclerView.NO_POSITION for a removed view,
                // reserves nothing; a null position falls through to the code below.
                if ((position ?: 0) < 0) return
                val startMargin = if ((includeEdges && isFirstPosition(position))) dividerSize else 0
                // Every item except the last gets a trailing gap; the last item gets one only when
                // skipLast is true.
                val endMargin = if (isLastPosition(count, position)) (if (skipLast) dividerSize else 0) else dividerSize
                // Vertical lists put the leading gap on top and the trailing gap at the bottom;
                // horizontal lists use left and right.
                if (orientation == LinearLayoutManager.VERTICAL) {
                    outRect.set(0, startMargin, 0, endMargin)
                } else {
                    outRect.set(startMargin, 0, endMargin, 0)
                }
            }
        }
    }

    /**
     * Draws beneath the items; each bar is placed inside the child's decorated bounds, which span
     * the view plus the offsets set above, so bars land in the reserved gaps.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val paint = dividerPaint
            if (layoutManager is GridLayoutManager) {
                c.save()
                val margin = 0
                val bounds = Rect()
                val childCount = parent.childCount
                val count = parent.adapter?.itemCount
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 0
                for (i in 0..<childCount) {
                    val child: View = parent.getChildAt(i)!!
                    val layoutParams: Any? = child.layoutParams
                    val lp = if (layoutParams is RecyclerView.LayoutParams
                    ) layoutParams else null
                    val position = lp?.viewLayoutPosition
                    // Fills the reused bounds with the child's rectangle plus its decoration
                    // offsets and margins.
                    parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)

                    // The horizontal bar sits in the bottom gap, so it is skipped for the last
                    // row, which reserved no bottom gap.
                    if (!isInLastRow(spanCount, position, count)) {
                        val bottom = bounds.bottom - margin
                        val top = bottom - dividerSize
                        // The bar stops dividerSize short of the right edge, where the vertical
                        // bar sits, and in the first column it also starts dividerSize in from the
                        // left. For example, bounds from 0 to 100, dividerSize 4 and position 3
                        // with spanCount 3 give a bar from 4 to 96.
                        val left = bounds.left + margin + (if (position != null) (if ((position % spanCount == 0)) dividerSize else 0) else 0)
                        val right = bounds.right - margin - dividerSize
                        c.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            right.toFloat(),
                            bottom.toFloat(),
                            paint
                        )
                    }

                    // The vertical bar fills the right gap, so it is skipped in the last column; a
                    // null position still draws it.
                    if (!(position != null && (position + 1) % spanCount == 0)) {
                        // Items in the first row start the bar dividerSize below their top, and
                        // every bar stops dividerSize above the bottom of the bounds.
                        val top = bounds.top + margin + (if ((position ?: 0) < spanCount) dividerSize else 0)
                        val bottom = bounds.bottom - margin - dividerSize
                        val right = bounds.right
                        val left = right - dividerSize
                        c.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            right.toFloat(),
                            bottom.toFloat(),
                            paint
                        )
                    }
                }
                c.restore()
            } else {
                val orientation = layoutManager.orientation
                if (orientation == LinearLayoutManager.VERTICAL) {
                    c.save()
                    val right: Int
                    val left: Int
                    val bounds = Rect()
                    // With clipToPadding, bars span only the padded width and the canvas is
                    // clipped to the padded area, so bars of items scrolled into the padding are
                    // hidden; otherwise bars span the full width.
                    if (parent.clipToPadding) {
                        left = (parent.paddingStart +
                                0)
                        right = (parent.width - parent
                            .paddingEnd -
                                0)
                        c.clipRect(
                            left, parent.paddingTop + 0,
                            right, parent.height - parent.paddingBottom - 0
                        )
                    } else {
                        right = parent.width + 0
                        left = 0
                    }

                    val childCount = parent.childCount
                    val count = parent.adapter?.itemCount
                    for (i in 0..<childCount) {
                        // A null count is read as 0, so this check passes for every child.
                        if ((count ?: 0) >= 0) {
                            val child: View = parent.getChildAt(i)!!
                            val layoutParams: Any? = child.layoutParams
                            val lp = if (layoutParams is RecyclerView.LayoutParams
                            ) layoutParams else null
                            val position = lp?.viewLayoutPosition
                            parent.getDecoratedBoundsWithMargins(child, bounds)

                            // The first item draws nothing unless includeEdges is set or it has
                            // a trailing gap.
                            if (includeEdges || !isFirstPosition(position) || skipLast || !isLastPosition(count, position)) {
                                // The leading bar fills the top gap reserved for the first item;
                                // it is skipped when the adapter has one item or fewer, even
                                // though the gap is still reserved.
                                if (includeEdges && isFirstPosition(position) && (count ?: 0) > 1) {
                                    // Adding the rounded translationY keeps the bar with the item
                                    // while it animates; top 0 with translationY 2.6 gives a bar
                                    // from 3 to 3 + dividerSize.
                                    val top = bounds.top + Math.round(child.translationY)
                                    val bottom = top + dividerSize

                                    c.drawRect(
                                        left.toFloat(),
                                        top.toFloat(),
                                        right.toFloat(),
                                        bottom.toFloat(),
                                        paint
                                    )
                                }

                                // This condition matches the trailing-gap rule in getItemOffsets:
                                // every item except the last, plus the last item when skipLast is
                                // true.
                                if (skipLast || !isLastPosition(count, position)) {
                                    // The bar covers the bottom dividerSize pixels of the bounds;
                                    // bounds.bottom 200, translationY 10.4 and dividerSize 4 give
                                    // a bar from 206 to 210.
                                    val bottom = bounds.bottom + Math.round(child.translationY)
                                    val top = bottom - dividerSize
                                    c.drawRect(
                                        left.toFloat(),
                                        top.toFloat(),
                                        right.toFloat(),
                                        bottom.toFloat(),
                                        paint
                                    )
                                }
                            }
                        }
                    }
                    // Removes the clip set above, so later drawing on this canvas is not confined
                    // to the padded area.
                    c.restore()
                } else {
                    // Horizontal lists mirror the vertical case on the x axis, with bars spanning
                    // the padded or full height; here the leading and trailing bars are tested
                    // separately, without the combined check used in the vertical branch.
                    c.save()
                    val top: Int
                    val bottom: Int
                    val bounds = Rect()
                    if (parent.clipToPadding) {
                        top = (parent.paddingTop +
                                0)
                        bottom = (parent.height -
                                parent.paddingBottom -
                                0)
                        c.clipRect(
                            parent.paddingStart, top, parent.width -
                                    parent.paddingEnd, bottom
                        )
                    } else {
                        bottom = parent.height + 0
                        top = 0
                    }

                    val childCount = parent.childCount
                    val count = parent.adapter?.itemCount
                    for (i in 0..<childCount) {
                        if ((count ?: 0) >= 0) {
                            val child: View = parent.getChildAt(i)!!
                            val layoutParams: Any? = child.layoutParams
                            val lp = if (layoutParams is RecyclerView.LayoutParams
                            ) layoutParams else null
                            val position = lp?.viewLayoutPosition
                            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)

                            // The leading bar fills the left gap of the first item and moves with
                            // its rounded translationX.
                            if (includeEdges && isFirstPosition(position) && (count ?: 0) > 1) {
                                val left = bounds.left + Math.round(child.translationX)
                                val right = left + dividerSize
                                c.drawRect(
                                    left.toFloat(),
                                    top.toFloat(),
                                    right.toFloat(),
                                    bottom.toFloat(),
                                    paint
                                )
                            }

                            // The trailing bar fills the right gap under the same rule as
                            // getItemOffsets, shifted by the item's rounded translationX.
                            if (skipLast || !isLastPosition(count, position)) {
                                val right = bounds.right + Math.round(child.translationX)
                                val left = right - dividerSize
                                c.drawRect(
                                    left.toFloat(),
                                    top.toFloat(),
                                    right.toFloat(),
                                    bottom.toFloat(),
                                    paint
                                )
                            }
                        }
                    }
                    // Removes the clip set above, so later drawing on this canvas is not confined
                    // to the padded area.
                    c.restore()
                }
            }
        }
    }
}
