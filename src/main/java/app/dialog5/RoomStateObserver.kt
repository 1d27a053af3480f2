/*
 * Applies a loaded RoomProfile: stores it, refreshes the buttons unless embedded, then sets
 * titles, pager and tabs in dependency order.
 */
package app.dialog5

import app.live.model.RoomProfile

class RoomStateObserver(private val owner: RoomInfoFragment): (RoomProfile?)->kotlin.Unit {
    override fun invoke(roomProfile: RoomProfile?) {
        owner.roomState = roomProfile

        if (!owner.isEmbedded) {
            owner.updateButtons()
        }

        // A null profile yields a count of 0.
        owner.setTabTitles(roomProfile?.roomMemberCnt ?: 0)

        owner.setupPager(owner)
        owner.attachTabs()
    }
}
