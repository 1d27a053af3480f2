/*
 * On a click, forwards the item's user id and nickname to the host's onActionClick if set, then
 * hides the given text view and sets the item's online flag to false.
 */
package app.chat.ui3

import android.view.View
import android.widget.TextView
import app.dialog.callback.ViewUtils
import app.feed.IntimacyFeedItem

class PublishCallback(
    private val host: MessageListCallbacks,
    private val message: IntimacyFeedItem,
    private val tv: TextView
) : (View) -> Unit {

    override fun invoke(view: View) {
        host.onActionClick?.invoke(message.userId, message.nickname)
        ViewUtils.makeInvisible(tv)
        message.online = false
    }
}
