/*
 * Passes room entries from gift events into a GiftSource and handles each item the source gives
 * back through its listener. Event 4188 turns a GiftSend into a list and enqueues each entry,
 * except in the owner's own room, where entries with a non-empty liveId are dropped. For each item
 * it hands back, the listener sends a report. When the item is a different game room with known
 * ids, it also sets targetAnchorUid and sends a page event to switch rooms.
 */
package app.liveroom2

import activity.CommonHelper
import app.internal.c4
import activity.MiscUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter2
import app.anim.GiftSource
import app.crypto.StringTable
import app.live.feature.TaggedEntry
import app.live.model.GameLaunch
import app.live.model.GiftSend
import app.live.model.NamedValue
import app.live.model.RoomBundle
import app.log.Untracked
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class LiveNoticeHolder(target: View, owner: LifecycleOwner, private val eventSource: GiftSource) :
    BaseRoomController(target, owner) {

    init {
        // Each item must be a RoomBundle; the unchecked cast throws for any other type.
        eventSource.itemListener = { item ->
            (item as RoomBundle).run {
                val vip = c4.isAnchorOrInterviewee()
                // isGame picks which key names the room type in the report and also gates the
                // switch below.
                val isGame = c4.readFlag(detail?.roomType, vip)
                val anchorUid = detail?.uid
                val roomId = detail?.liveId
                val currentLiveId = roomViewModel!!.getRoomId()
                val report = EventReporter2(StringTable.decode("tqqoaikhvadcppgtapcxkicvkqp"))
                val typeKey = if (isGame) StringTable.decode("uwrrqtvatqqoav{rg") else StringTable.decode("tqqoav{rg")
                // A missing room type is reported as a fixed fallback string instead.
                report.putParam(typeKey, detail?.roomType?.toString() ?: StringTable.decode("/3"))
                report.putParam(StringTable.decode("nkxgakf"), roomId ?: StringTable.decode(""))
                report.putParam(StringTable.decode("ewtankxgakf"), currentLiveId)
                report.putParam(StringTable.decode("cpejqtawkf"), anchorUid ?: StringTable.decode(""))
                report.send()
                // A switch needs four things: no switch already in progress, a game room, both ids
                // present, and a room other than the current one. In every other case only the
                // report is sent.
                if (!roomViewModel!!.isSwitching() && isGame && !anchorUid.isNullOrEmpty() && !roomId.isNullOrEmpty()
                    && currentLiveId != roomId
                ) {
                    // The target anchor is set before the page event is sent.
                    roomViewModel!!.targetAnchorUid.value = anchorUid
                    c4.sendPageEvent(
                        activity!!,
                        NamedValue(
                            StringTable.decode("htqoaikhvahnqcv"),
                            GameLaunch(anchorUid, roomId)
                        )
                    )
                    MiscUtils.reportIntEvent(4117)
                }
            }
        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
    }

    override fun bindView(target: View) {}

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        when (event.index) {
            // 4188 is the only index handled here; all other indexes are ignored.
            4188 -> {
                (event.buffer as? GiftSend)?.let { gift ->
                    val house = gift.toGiftList()
                    // A null list enqueues nothing; outside the owner's room every entry is
                    // enqueued.
                    house?.filterNot { bundle ->
                        isOwnerRoom && bundle.detail?.liveId?.isNotEmpty() == true
                    }?.forEach { eventSource.enqueue(it) }
                }
            }
        }
    }
}
