/*
 * Both functions pass the same three arguments unchanged to the RecyclerView extension
 * attachClickListeners, so callers get the same behaviour under either name.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Sets the item click handler of a RecyclerView (see [attachClickListeners]). */
object ItemClickBinder {
    @JvmStatic
    fun attachClickListeners(recyclerView: RecyclerView, clickOnAttach: Boolean, onClick: (View, Int) -> Unit): Unit =
        recyclerView.attachClickListeners(clickOnAttach, onClick)

    @JvmStatic
    fun bind(recyclerView: RecyclerView, clickOnAttach: Boolean, onClick: (View, Int) -> Unit): Unit =
        recyclerView.attachClickListeners(clickOnAttach, onClick)
}
