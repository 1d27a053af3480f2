/*
 * Drives the PK score bar and the PK countdown for a room, combining an activity-scoped
 * CountdownController, room info updates and event-bus command messages. onViewBound fetches the
 * controller, observes its message text and ended flag, and starts a countdown from the view
 * model's PK state when time remains. onRoomInfoChanged restarts the countdown and scores unless
 * this room's countdown is still running, and onPKRoomEvent applies score, room-result and reset
 * commands. Because countdownController is only assigned in onViewBound, that call must come
 * before room info, detach or events reach this class.
 */
package app.priletec

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.browse.CountdownController
import app.dispatch.DelayedTask
import app.live.model.CountdownTimer
import app.live3.CommandMessage
import app.log.Reporter
import app.log.Untracked
import app.pk.PkRoomInfoCmd
import app.pk.PkScoreCmd
import app.ui4.AppLog
import app.crypto.MediaHelper
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.PKPlayMaskingLayerView
import com.meldedor.videocall.live.view.PKScoreProgressView
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class PKRoomFragment : BaseRoomController {
    lateinit var maskingLayer: PKPlayMaskingLayerView
    lateinit var contentView: View
    lateinit var countdownController: CountdownController
    lateinit var scoreProgress: PKScoreProgressView
    lateinit var scoreText: TextView

    constructor(root: View, owner: LifecycleOwner) : super(root, owner)

    override fun bindView(root: View) {
        scoreProgress = root.findViewById(com.meldedor.videocall.R.id.k98)
        scoreText = root.findViewById(com.meldedor.videocall.R.id.juy)
        maskingLayer = root.findViewById<PKPlayMaskingLayerView>(com.meldedor.videocall.R.id.ihb)
        root.findViewById<PKPlayMaskingLayerView>(com.meldedor.videocall.R.id.jyb)
        root.findViewById<ImageView>(com.meldedor.videocall.R.id.jyo)

        // Posting defers the task until after the pending layout of the score bar.
        scoreProgress.post(DelayedTask(this, 21))
    }

    override fun onViewBound() {
        // This is the same activity-scoped controller PKGiftRankFragment obtains, so both share
        // its roomId and countdown state.
        countdownController = ViewModelProvider(activity!!).get(CountdownController::class.java)
        val owner = this.owner

        // Null values are skipped, which covers the nulls onDetach writes into these LiveData
        // fields.
        countdownController.messageText.observe(owner) { if (it != null) NameTextSetter(this)(it) }

        countdownController.endedFlag.observe(owner) { if (it != null) SoloLiveLambda(this)(it) }

        val state = roomViewModel?.pkState?.value
        // A missing state or timer yields 0, and zero or negative time starts no countdown.
        val remaining = state?.pkTime?.remainingTime ?: 0

        if(remaining>0){
            countdownController.startCountdown(remaining, this.isCurrentRoom, false)
        }
    }

    override fun onRoomInfoChanged(newData: LiveRoomInfo) {
        AppLog.logDebug(MediaHelper.decodeText("TqqoRMUeqtgRtqitguuEqpvtqnngt"),
                MediaHelper.decodeText("qpTqqoKphqEjcpigf TqqoOqfg?") + newData.liveType + MediaHelper.decodeText(" tqqoKphq0tqqoKf?") + newData.roomId + MediaHelper.decodeText(" tqqoKf?")+countdownController.roomId)
        if (newData.isPkLive) {
            // Skip while the countdown for this same room is still running
            if (countdownController.roomId != newData.roomId || countdownController.countdownJob?.isActive != true) {
                val latestPkInfo = newData.pkInfo;
                // Missing pkInfo gives 0 here, so no countdown starts, yet the scores below are
                // still set, to 0 and 0.
                val remainTime: Int = latestPkInfo?.remainTime ?: 0
                if(remainTime>0){
                    countdownController.startCountdown(remainTime, this.isCurrentRoom, latestPkInfo?.isSettling==true)
                }
                val myScore: Int = latestPkInfo?.selfScore ?: 0
                val targetScore: Int = latestPkInfo?.pkTargetScore ?: 0
                // Scores are applied whether or not a countdown was started above.
                scoreProgress.setScores(myScore, targetScore)
            }
        }
    }

    override fun onDetach() {
        AppLog.logDebug(MediaHelper.decodeText("TqqoRMUeqtgRtqitguuEqpvtqnngt"),
                MediaHelper.decodeText("RMTqqoUeqtgRtqitguuXkgyOqfgn qpFguvtq{"))
        // Clean up resources
        countdownController.messageText.value = null
        countdownController.endedFlag.value = null

        AppLog.logDebug(MediaHelper.decodeText("RMTqqoUeqtgRtqitguuXkgyOqfgn"),
                MediaHelper.decodeText("tgngcugFcvc"))
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(message: CommandMessage) {
        val type = message.type
        AppLog.logDebug(MediaHelper.decodeText("TqqoRMUeqtgRtqitguuEqpvtqnngt"),
                MediaHelper.decodeText("qpRMTqqoGxgpv gxgpvEqfg?") + message.type)
        val commandMessage = message.payload
        // Each type code implies a payload class, and the casts for the score and room-info cases
        // throw ClassCastException on a mismatch.
        if (type == 69638) {
            val cmd131PkScore = commandMessage as PkScoreCmd
            scoreProgress.setScores(cmd131PkScore.pkMeScore, cmd131PkScore.pkTargetScore)

        } else if (type == 69637) {
            val roomInfoCmd = commandMessage as PkRoomInfoCmd
            // Result 1 starts a countdown with the third argument true, results 2 and 3 cancel it,
            // and any other result is ignored.
            when (roomInfoCmd.result) {
                1 -> {
                    countdownController.startCountdown(roomInfoCmd.getRemainingPkTime(), isCurrentRoom, true)
                    Reporter.logEvent(CommandMessage(69633, 4))
                }
                2, 3 -> countdownController.cancelCountdown()
            }
        }else if (type == 8205) {
            // The safe cast turns a payload of another class into null, so the countdown then
            // falls back to 300.
            val countdownTimer = commandMessage as? CountdownTimer
            countdownController.startCountdown(countdownTimer?.remainingTime ?: 300, isCurrentRoom, false)
            // Both side scores and the total are zeroed and progress reset to 0.5, then
            // updateProgress applies the new values to the bar.
            scoreProgress.blueScoreLive.value = 0
            scoreProgress.redScoreLive.value = 0
            scoreProgress.totalScore = 0
            scoreProgress.progress=0.5f
            scoreProgress.updateProgress()
        }
    }
}
