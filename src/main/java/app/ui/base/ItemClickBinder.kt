package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldedor.videocall.R

/**
 * Attach [onClick] as the item click handler for [this] RecyclerView.
 *
 * On first invocation, a [ChildAttachListener] is registered as a child state listener.
 * Subsequent calls update the click handler in-place without registering a second listener.
 * If [clickOnAttach] is `true`, uses [setSafeClickListener] for the item views.
 * Clicks with no resolvable layout position (position < 0) are silently discarded.
 *
 * @param onClick Lambda receiving the clicked [View] and its layout position.
 * @param clickOnAttach Use the safe click listener instead of a plain click listener.
 */
fun RecyclerView.attachClickListeners(
    clickOnAttach: Boolean,
    onClick: (View, Int) -> Unit
) {
    ((getTag(R.id.jbt) as ChildAttachListener?)
        ?: ChildAttachListener(
            recyclerView = this,
            clickOnAttach = clickOnAttach
        ))
        .onItemClick = { view: View, pos: Int ->
        if (pos >= 0) {
            // A listener already stored under R.id.jbt is reused, so the clickOnAttach of the
            // first call stays in effect. Positions below zero are dropped here.
            onClick.invoke(
                view,
                pos
            )
        }
    }
}
