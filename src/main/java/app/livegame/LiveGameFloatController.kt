/*
 * Plays a queue of floating notices in the room and hooks its go button to the room view model.
 * bindView must run first, because it stores the cast view in a lateinit field. Incoming status
 * notices are posted onto the view's queue. Bus code 4121 stops playback and cancels the running
 * animation. A later room-info change that carries a live id sets that id, clears the stop flag
 * and plays the next queued item.
 */
package app.livegame

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.LiveGameFloatAnimView
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.log.LogUtils
import activity.MiscUtils
import app.internal.c4
import app.live.feature.TaggedEntry
import org.greenrobot.eventbus.ThreadMode
import app.chat.route.LiveStatusNoticeEvent
import app.crypto.StringTable
import app.log.Untracked

@Untracked
class LiveGameFloatController(view: LiveGameFloatAnimView, owner: LifecycleOwner) :
        BaseRoomController(view, owner) {
    lateinit var floatView: LiveGameFloatAnimView

    override fun bindView(v: View) {
        // The bound view must be a LiveGameFloatAnimView, or this cast throws.
        floatView = v as LiveGameFloatAnimView
        // A tap sets the room's target anchor uid to the tapped id, sends a page event with the
        // hint and reports code 4117. roomViewModel must be non-null by then.
        floatView.onGoClickListener = { id, hint ->
            roomViewModel!!.targetAnchorUid.value = id
            c4.sendPageEvent(activity, hint)
            MiscUtils.reportIntEvent(4117)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(holder: TaggedEntry) {
        val tag = holder.index
        when (tag) {
            4121 -> {
                val view = floatView
                // The log is written only when items are still queued at the moment of stopping.
                if (!view.pendingQueue.isEmpty()) {
                    val logTag = StringTable.decode("TqqoIcog")
                    LogUtils.appendAndLog(
                            StringBuilder().append(StringTable.decode("uvqr tqqo ykvj nkxgKf ? ")),
                            view.mLiveId,
                            logTag
                    )
                }
                // The stop flag is set before the animation is cancelled.
                view.isStopped = true
                view.animatorSet.cancel()
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(holder: LiveStatusNoticeEvent) {
        val logTag = StringTable.decode("TqqoIcog")
        val builder = StringBuilder().append(StringTable.decode("tgegkxgf wkf "))
        val message = holder.item
        LogUtils.appendAndLog(builder, message.userInfo?.uid, logTag)
        // addItem is posted to the view's message queue instead of being called directly from the
        // handler.
        floatView.post { floatView.addItem(message) }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        val liveId = roomInfo.liveId
        // A room without a live id leaves the view stopped and its id unchanged.
        if (liveId != null) {
            floatView.mLiveId = liveId
            val view = floatView
            if (!view.pendingQueue.isEmpty()) {
                val logTag = StringTable.decode("TqqoIcog")
                LogUtils.appendAndLog(
                        StringBuilder().append(StringTable.decode("tguwog tqqo ykvj nkxgKf ? ")),
                        view.mLiveId,
                        logTag
                )
            }
            // The stop flag is cleared before playNext, which is the reverse of the 4121 handler.
            view.isStopped = false
            view.playNext()
        }
    }

    override fun onDetach() {

    }

}
