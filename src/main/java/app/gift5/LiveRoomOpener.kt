/*
 * Callback taking a room id that opens it as a LiveTabType.LiveRoom tab, only when
 * c4.isAnchorOrInterviewee() returns true; otherwise nothing happens.
 */
package app.gift5

import app.gift6.LiveTabType
import app.live.openLiveRoom
import app.internal.c4

class LiveRoomOpener(private val fragment: GiftListFragment) : (String) -> Unit {
    override fun invoke(roomId: String) {
        if (c4.isAnchorOrInterviewee()) {
            openLiveRoom(
                fragment.requireContext(),
                roomId,
                LiveTabType.LiveRoom,
            )
        }
    }
}
