/*
 * When invoked, if the payment has not succeeded, it records a tracking event and closes the room
 * in a coroutine on the owner's lifecycle scope; otherwise it does nothing.
 */
package app.liveroom2

import androidx.lifecycle.lifecycleScope
import app.crypto.MediaHelper
import kotlinx.coroutines.launch

class RoomJoinAction(private val room: RechargeRewardHolder) : () -> Unit {
    override fun invoke() {
        if (!room.paySucceeded) {
            room.trackEvent(MediaHelper.decodeText("tgejctigatgyctfarc{"), MediaHelper.decodeText("gpfVqNkokv"))
            room.owner.lifecycleScope.launch {
                room.closeRoom()
            }
        }
    }
}
