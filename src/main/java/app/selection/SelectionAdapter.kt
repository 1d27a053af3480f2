package app.selection

import android.view.View

/** Binding adapter for selection marks: a selected item's mark is shown, any other is hidden. */
object SelectionAdapter {

    /** Hidden keeps the view's space (INVISIBLE), unlike the visible-or-gone adapters. */
    @JvmStatic
    fun setVisibleOrHidden(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
