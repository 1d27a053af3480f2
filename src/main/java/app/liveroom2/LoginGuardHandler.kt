/*
 * Handles a string callback for the live tabs host: an unpaid room opens the pay dialog, and a
 * paid room shows the string as a short toast.
 */
package app.liveroom2

import app.ui4.ToastUtil
import app.analytics.RoomKind
import app.dialog5.LiveRoomPayFragment
import app.ui4.AppLogs

class LoginGuardHandler(val host: LiveTabsFragment) : (String?) -> Unit {
    override fun invoke(string: String?) {
        if (!host.roomViewModel!!.isPaid()) {
            // The amount passes as -1 when its value is null.
            LiveRoomPayFragment.Launcher.showPayDialog(
                host.activity!!,
                host.roomViewModel!!.getRoomId(),
                RoomKind.Other.key(),
                host.roomViewModel!!.isPrivateRoom,
                (host.roomViewModel!!.amount.value as Int?) ?: -1
            )
        } else {
            ToastUtil.showShortToast(string)
        }
    }
}
