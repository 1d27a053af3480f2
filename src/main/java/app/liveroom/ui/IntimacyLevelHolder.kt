/*
 * Shows an intimacy level-up overlay when an IntimacyUpgradeNotice arrives on the event bus.
 * bindView creates an OverlayController on a container from the layout using the owner's lifecycle
 * scope; the event handler packs the avatars, level icon and target uid into an OverlayConfig and
 * emits it to the controller's stateFlow. The config's callback opens the guide for a uid through
 * the LiveRoomController service. Room info changes are ignored.
 */
package app.liveroom.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.helpers.AppHelper
import app.live.cmd.IntimacyUpgradeNotice
import app.live.ui.LiveRoomController
import app.log.Untracked
import app.overlay.OverlayConfig
import app.overlay.OverlayController
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class IntimacyLevelHolder(itemView: View, lifecycleOwner: LifecycleOwner): BaseRoomController(itemView, lifecycleOwner) {
    var intimacyLevelView: OverlayController? = null

    override fun bindView(itemView: View) {
        // If the container is absent, intimacyLevelView stays null and every level-up event is
        // dropped.
        itemView.findViewById<ViewGroup>(R.id.il0)?.apply {
            intimacyLevelView =
                OverlayController(this, AppHelper.lifecycleScopeOf(owner))
        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {

    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyLevelUp(event: IntimacyUpgradeNotice) {
        val levelView = intimacyLevelView
        if (levelView != null) {
            val stateEvent = OverlayConfig(
                event.selfAvatar, event.targetAvatar, event.levelIcon, event.targetUid
            ) { uid ->
                val liveRoomController = (AppJoint.get().service(LiveRoomController::class.java)
                    ?: throw IllegalStateException("Need impl ${LiveRoomController::class.java.name} interface")) as LiveRoomController
                liveRoomController.showGuide(activity, uid)
            }
            // tryEmit does not suspend, so it can be called directly from this main-thread
            // handler.
            levelView.stateFlow.tryEmit(stateEvent)
        }
    }
}
