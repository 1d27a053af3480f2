/*
 * Turns a room ID into a shown confirmation dialog whose action is a RoomInfoSubmitAction bound to
 * the same owner, callback and text view.
 */
package app.liveroom2

import android.widget.TextView
import app.adapter2.ManagerItemClickHolder
import app.util.AppUtils

internal class PrivateRoomClickAction(
    private val owner: CallDialogHost,
    private val callback: ManagerItemClickHolder,
    private val textView: TextView
) : (String) -> Unit {

    override fun invoke(roomId: String) {
        AppUtils.showConfirmDialog(owner.context, true, RoomInfoSubmitAction(owner, roomId, callback, textView))
            .show()
    }
}
