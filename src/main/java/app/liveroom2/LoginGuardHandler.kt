/*
 * Handles a nullable message for a LiveTabsFragment host: an unpaid room opens the pay dialog, and
 * a paid room shows the message as a short toast.
 */
package app.liveroom2

import app.ui4.ToastUtil
import app.analytics.RoomKind
import app.dialog5.LiveRoomPayFragment
import app.ui4.AppLogs

class LoginGuardHandler(val host: LiveTabsFragment) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val pf = host
        // Requires host.roomViewModel and host.activity to be non-null. A null amount value falls
        // back to -1.
        if (!pf.roomViewModel!!.isPaid()) {
            LiveRoomPayFragment.Launcher.showPayDialog(
                pf.activity!!,
                pf.roomViewModel!!.getRoomId(),
                RoomKind.Other.key(),
                pf.roomViewModel!!.isPrivateRoom,
                (pf.roomViewModel!!.amount.value as Int?) ?: -1
            )
        } else {
            ToastUtil.showShortToast(string)
        }
    }
}
