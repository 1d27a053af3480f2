package app.ui5

import android.text.style.ClickableSpan
import android.view.View
import app.feed.ToggleFeedItem

/** The clickable suffix of a toggle item's text; a tap hands the item and its position to the adapter. */
class ClickableLinkSpan(
    val position: Int,
    val adapter: RoomCallAdapter,
    val item: ToggleFeedItem
) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.onItemAction?.invoke(item, position)
    }
}
