package app.dialog3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps around every item of a list or grid: half of [spacingHorizontal] on each side and half
 * of [spacingVertical] above and below, so neighbouring items end up a full gap apart.
 */
class GridItemSpacing(
    private val spacingHorizontal: Int,
    private val spacingVertical: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacingHorizontal / 2, spacingVertical / 2, spacingHorizontal / 2, spacingVertical / 2)
    }
}
