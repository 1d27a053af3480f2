package app.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the columns of a grid: with includeEdge the row's two outer edges get a full
 * gap too (4 columns then have 5 equal gaps, as UserGiftGalleryView sizes them), and with
 * verticalSpacing the same gap is also put between rows.
 */
class SpacingDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val verticalSpacing: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (verticalSpacing) {
                if (position < spanCount) outRect.top = spacing
                outRect.bottom = spacing
            }
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (verticalSpacing && position >= spanCount) outRect.top = spacing
        }
    }
}
