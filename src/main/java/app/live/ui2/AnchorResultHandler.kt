/*
 * Applies a PK live state to the fragment and ignores a null one. It stores the living flag and
 * sends a report with the target anchor uid, then shows the PK video and relays the channel or
 * hides it.
 */
package app.live.ui2

import analytics3.SessionTracker
import app.crypto.MediaHelper
import app.live.feature.PkLiveState

internal class AnchorResultHandler(private val roomHolder: PkVideoFragment) : (PkLiveState?) -> Unit {
    override fun invoke(state: PkLiveState?) {
        if (state == null) return
        val isLiving = state.isLiving
        val holder = roomHolder
        holder.pkLive = isLiving
        // Without pkInfo only pkLive changes. A missing or empty uid becomes 0, and a non-numeric
        // uid makes toInt throw.
        state.pkInfo?.let { pkInfo ->
            val anchorUid = pkInfo.pkTargetInfo?.anchorInfo?.anchorUid?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
            SessionTracker.sendErrorReport(
                anchorUid, MediaHelper.decodeText("tgswguvRmVqmgp"), MediaHelper.decodeText("kuCpejqtRm?") + holder.pkLive
            )

            if (holder.pkLive) {
                // roomViewModel and pkLocalContainer must be set by now, or the !! calls throw.
                holder.roomViewModel!!.anchorUidLive.value = anchorUid.toString()

                holder.showPkVideo(anchorUid)

                val selfToken = pkInfo.selfInfo?.pkToken ?: MediaHelper.decodeText("")
                val targetRoom = pkInfo.pkTargetInfo?.roomId ?: MediaHelper.decodeText("")
                val targetToken = pkInfo.pkTargetInfo?.pkToken ?: MediaHelper.decodeText("")
                holder.startChannelRelay(
                    selfToken,
                    targetRoom,
                    targetToken,
                    holder.pkLocalContainer!!
                )
            } else {
                holder.hidePkVideo()
            }
        }
    }
}
