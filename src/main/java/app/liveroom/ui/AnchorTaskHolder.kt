/*
 * Shows a scrolling view of anchor task progress for the current live room and opens the task page
 * when it is tapped. A room info change hides the view. For qualifying rooms it also fetches tasks
 * through the activity-scoped CallLogViewModel. The fetched list sets hasData, and isLive keeps
 * the view hidden while a PK is live even when tasks exist. An AnchorTaskUpdateEvent from the
 * event bus sets refreshed and fetches again.
 */
package app.liveroom.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.browse.CallLogViewModel
import app.dialog.callback.clearListener
import app.flow.toFlowWrapper
import app.crypto.MediaHelper
import app.coroutine.ScopeHelper
import app.dialog.callback.hide
import app.dialog.callback.show
import kotlinx.coroutines.CoroutineStart
import app.live.model.PkRoomState
import app.live.model2.AnchorTaskUpdateEvent
import app.live.room4.LiveApi
import app.live.ui.MessageCallback
import app.log.Untracked
import app.net3.ServiceFactory
import app.ui4.AppLogs
import app.ui4.setSafeClickListener
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.ScrollingAnchorTaskView
import com.meldedor.videocall.lib_commons.model.web.getAnchorTaskUrl
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class AnchorTaskHolder(itemView: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(itemView, lifecycleOwner) {

    /**
     * Stays false until an AnchorTaskUpdateEvent arrives. While false, each non-empty load also
     * posts refresh(true) on the view; after that, loads only call setData.
     */
    var refreshed: Boolean = false
    /**
     * Taken from room info, then updated by onPkStateChanged. Each load reads it to decide whether
     * to hide the view.
     */
    var isLive: Boolean = false
    /**
     * True only while the last load returned a non-empty list. onPkStateChanged changes visibility
     * only when it is true, so an empty view is not shown by a PK change.
     */
    var hasData: Boolean = false

    var anchorTaskView: ScrollingAnchorTaskView? = null
    var anchorTaskViewModel: CallLogViewModel? = null

    override fun bindView(itemView: View) {
        anchorTaskView = itemView.findViewById(R.id.k9f)
        anchorTaskView.setSafeClickListener {
            // The task URL is built from the room type, with -1 when it is unset, and the room id.
            // A missing MessageCallback implementation throws IllegalStateException on tap.
            val messageCallback = (AppJoint.get().service(MessageCallback::class.java)
                ?: throw IllegalStateException("Need impl ${MessageCallback::class.java.name} interface")) as MessageCallback
            messageCallback.showMessage(
                activity,
                getAnchorTaskUrl(roomViewModel!!.roomType.value ?: -1, roomViewModel!!.getRoomId())
            )
        }
    }

    override fun onViewBound() {
        // Scoped to the activity, so controllers in the same activity share one instance.
        // loadAnchorTasks does nothing while this is still null.
        anchorTaskViewModel = ViewModelProvider(activity!!).get(CallLogViewModel::class.java)
    }

    override fun observeLiveData() {
        super.observeLiveData()
    }

    override fun onStopped() {}

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        // Reset first, so after a room switch the previous room's tasks stay hidden until the new
        // load returns data.
        anchorTaskView.hide()
        hasData = false
        isLive = roomInfo.isPkLive
        // Tasks are fetched only when c4.isAnchorOrInterviewee() holds and the room is a PK or video room. Otherwise
        // the view stays hidden.
        if (c4.isAnchorOrInterviewee() && (isPkRoom || isVideoRoom)) {
            loadAnchorTasks()
        }
    }

    fun loadAnchorTasks() {
        anchorTaskViewModel?.apply {
            val liveRoomId = roomViewModel!!.getRoomId()
            // Each call builds a new request for the room id current at call time.
            val request = ServiceFactory.createService(LiveApi::class.java, true, true).getTaskProgressList(liveRoomId)
                .toFlowWrapper()
            // The new request gets the default error consumer.
            clearListener(request)
            // The request is started in a scope taken from the view model, while results reach the
            // observer below, which is registered against owner.
            request.observeWithoutOwner(ScopeHelper.scopeOf(this), CoroutineStart.DEFAULT)
            request.addDataObserver(owner) {
                // A null response counts as empty. For example, it == null gives a null list, so
                // hasData becomes false and the view hides.
                if (it?.list.isNullOrEmpty()) {
                    hasData = false
                    anchorTaskView.hide()
                } else {
                    hasData = true
                    // when has data and is live, hide the anchor task view
                    // otherwise show it
                    anchorTaskView?.setData(it?.list)
                    if (isLive) anchorTaskView.hide() else anchorTaskView.show()
                    if (!refreshed) {
                        // Posted so refresh runs on a later main-thread pass, after setData has
                        // been applied.
                        anchorTaskView?.post {
                            anchorTaskView?.refresh(true)
                        }
                    }
                }
            }
        }
    }

    override fun onPkStateChanged(pkState: PkRoomState?) {
        // A null state counts as not live.
        isLive = pkState?.isPkLive == true
        if (hasData) {
            if (isLive) anchorTaskView.hide() else anchorTaskView.show()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomAnchorTaskUpdateEvent(event: AnchorTaskUpdateEvent) {
        AppLogs.logDebug(
            MediaHelper.decode("TqqoCpejqtVcumEqpvtqnngt"),
            MediaHelper.decode("TqqoCpejqtVcumWrfcvgGxgpv")
        )
        // Set before loading, so this load and later ones skip the posted refresh.
        refreshed = true
        loadAnchorTasks()
    }

}
