package app.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [spacing] px after each item of a linear list: below it for [orientation] 0 (the
 * vertical settings list sets 0), to its right otherwise.
 */
class SpacingDecoration(val context: Context?) : RecyclerView.ItemDecoration() {
    var spacing: Int = 0
    var orientation: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == 0) {
            outRect.bottom = spacing
        } else {
            outRect.right = spacing
        }
    }
}
