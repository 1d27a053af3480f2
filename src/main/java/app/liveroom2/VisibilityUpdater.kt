/*
 * Stores the latest Announcement on the AnchorEntryView and sets the container's visibility. It is
 * hidden when there is no announcement or while pkLive or ended is set. Otherwise it is shown,
 * after applying the rank and deeplink.
 */
package app.liveroom2

import android.view.View
import app.live.model.Announcement

class VisibilityUpdater(private val target: AnchorEntryView) : (Announcement?) -> Unit {

    override fun invoke(announcement: Announcement?) {
        val owner = target
        owner.session = announcement

        val current: Announcement? = announcement
        if (current == null) {
            // The container must be non-null here and below; the !! throws otherwise.
            owner.container!!.visibility = View.GONE
            return
        }

        val sess = current

        val rank = sess.rank
        owner.updateCount(rank)
        val link = sess.deeplink
        owner.targetUid = link

        val newVisibility = if (owner.pkLive || owner.ended) View.GONE else View.VISIBLE

        owner.container!!.visibility = newVisibility
    }

}
