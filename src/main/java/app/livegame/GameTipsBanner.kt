/*
 * Shows a game-task tip in a room banner and hides it again eight seconds after the latest tip.
 * Each TaskInfo3 event fills the text and restarts a delayed message 100 on tipsHandler. When that
 * message arrives, the handler hides the layout. Tapping the banner opens the gift notice through
 * the GiftEventListener service registered with AppJoint.
 */
package app.livegame

import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.crypto.MediaHelper
import app.dialog.callback.ViewUtils
import app.gift3.GiftEventListener
import app.ui2.WeakHandler
import app.live.model.TaskInfo3
import app.log.Untracked
import app.common.StringConcat
import app.ui4.AppLog
import app.ui4.getFormattedString
import app.ui4.setSafeClickListener
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

/**
 * 游戏任务提示控制器
 */
@Untracked
class GameTipsBanner(
    view: View, lifecycleOwner: LifecycleOwner
) : BaseRoomController(view, lifecycleOwner, true) {

    private var tipsText: TextView? = null
    private var contentLayout: ConstraintLayout? = null

    /**
     * Only message 100 is handled. Any other what value is ignored.
     */
    val tipsHandler = WeakHandler<GameTipsBanner>({
        if (it.what == 100) {
            ViewUtils.hide(contentLayout)
        }
    }, this)

    override fun bindView(view: View) {
        contentLayout = view.findViewById(R.id.jyu)
        tipsText = view.findViewById(R.id.k5i)
        val giftDialogBtn = view.findViewById<ImageView>(R.id.k5o)
        contentLayout.setSafeClickListener {
            // If no GiftEventListener implementation is registered, the tap throws
            // IllegalStateException instead of doing nothing.
            val listener = AppJoint.instance.service(GiftEventListener::class.java)
                ?: throw IllegalStateException(
                    StringConcat.appendClassName(GiftEventListener::class.java, StringBuilder("Need impl "), " interface").toString()
                )
            // The room id and anchor uid are read from roomViewModel at tap time, so the latest
            // room values are used.
            listener.showGiftNotice(activity!!, roomViewModel!!.getRoomId(), roomViewModel!!.anchorUidLive.value)
        }
    }

    override fun onStopped() {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {

    }

    override fun onDetach() {
        // Dropping all pending messages keeps a queued hide from running after detach.
        tipsHandler.removeCallbacksAndMessages(null)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPlayGameTaskTips(taskInfo: TaskInfo3) {
        AppLog.logDebug(MediaHelper.decodeText("TqqoRctv{IcogVcumVkruEqpvtqnngt"), MediaHelper.decodeText("qpRnc{IcogVcumVkru ") + taskInfo)
        ViewUtils.show(contentLayout)
        tipsText?.run {
            // When taskName is null, a fallback string is used instead.
            text = getFormattedString(R.string.q0_, taskInfo.taskName ?: MediaHelper.decodeText(""))
        }
        tipsHandler.run {
            // Removing the earlier message restarts the timer. For example, tips at 0 s and 5 s
            // hide the banner at 13 s, not 8 s.
            removeMessages(100)
            val message = Message()
            message.what = 100
            sendMessageDelayed(message, 8000L)
        }
    }
}
