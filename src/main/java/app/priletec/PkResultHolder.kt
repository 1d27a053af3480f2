/*
 * Drives the PK result icons of a live-room view: after bindView finds the views and the shared
 * CountdownController, the other methods run against those lateinit fields. Room-info changes
 * reset the icons and may post a delayed SwitchRunnable, then record the room id and clear the
 * view model's enabled flag. Main-thread event-bus commands either reset the icons or carry a
 * PkRoomInfoCmd that leads to a toast, the result animation or a switch to solo live, and then a
 * report. The animation pops the left icon in, waits two seconds, then slides and shrinks it
 * towards the anchor view.
 */
package app.priletec

import analytics3.PkStage
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import app.billing.flow.SwitchRunnable
import app.browse.CountdownController
import app.live.model.PkRoomState
import app.live.model.RoomMode
import app.live3.CommandMessage
import app.log.Reporter
import app.log.Untracked
import textlog.BuilderText
import app.log.LogUtils as LogOutline
import app.pk.PkRoomInfoCmd
import app.prefs2.PrefsAccess
import strings.StringCodec
import app.telemetry3.UiUtils
import app.text.isBlankText
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.util.ImageUtils
import app.dialog.callback.hide
import app.dialog.callback.makeInvisible as invisible
import app.dialog.callback.show
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class PkResultHolder(itemView: View, activity: androidx.lifecycle.LifecycleOwner) : BaseRoomController(itemView, activity) {

    companion object {
        @JvmStatic
        @DrawableRes
        fun pickIconRes(result: Int?): Int =
            when (result) {
                1 -> com.meldedor.videocall.R.mipmap.okr
                2 -> com.meldedor.videocall.R.mipmap.oki
                else -> com.meldedor.videocall.R.mipmap.okp
            }
    }

    /**
     * Both offsets are 10dp converted to pixels and truncated to Int. They are added to the slide
     * target so the shrunken icon stops slightly inside the anchor's corner.
     */
    val horizontalOffset = UiUtils.dpToPxFloat(10).toInt()
    val verticalOffset = UiUtils.dpToPxFloat(10).toInt()

    /**
     * Every lateinit field here is assigned only in bindView, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CountdownController
    lateinit var statusIcon: ImageView
    lateinit var leftIcon: ImageView
    lateinit var rightIcon: ImageView
    lateinit var anchorView: View

    override fun bindView(itemView: View) {
        // The activity must be non-null here. ViewModelProvider keyed on the same owner returns
        // the same CountdownController instance, so roomId and enabled are shared with any other
        // code using that owner.
        viewModel = ViewModelProvider(activity!!).get(CountdownController::class.java)
        statusIcon = itemView.findViewById(com.meldedor.videocall.R.id.jyr)
        leftIcon = itemView.findViewById(com.meldedor.videocall.R.id.jys)
        anchorView = itemView.findViewById(com.meldedor.videocall.R.id.joo)
        rightIcon = itemView.findViewById(com.meldedor.videocall.R.id.k50)
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        // Logs the room's live type, PK status and room id, together with the view model's stored
        // room id and its enabled flag.
        val tag = StringCodec.decode("TqqoRMTguwnvEqpvtqnngt")
        val builder = StringBuilder()
        builder.append(StringCodec.decode("qpTqqoKphqEjcpigf TqqoOqfg?"))
        builder.append(roomInfo.liveType)
        builder.append(StringCodec.decode(" uvcvwu?"))
        builder.append(roomInfo.pkInfo?.status)
        builder.append(StringCodec.decode(" tqqoKphq0tqqoKf?"))
        builder.append(roomInfo.roomId)
        builder.append(StringCodec.decode(" tqqoKf?"))
        BuilderText.appendPair(builder, viewModel.roomId, " kuHktuvTqqoKphqEjcpigf?")
        AppLog.i(tag, builder.append(viewModel.enabled).toString())
        // Icons are cleared on every room change, whether or not a switch is scheduled, so nothing
        // from the previous room stays on screen.
        resetIcons()
        if (roomInfo.isPkLive && roomInfo.pkInfo?.isSettling == true) {
            val roomId = roomInfo.roomId ?: StringCodec.decode("")
            // When pkLive is set, the switch fires only if enabled is false. Otherwise it fires
            // when enabled is true or the stored room id differs; for example, pkLive false,
            // enabled false, stored "a" and new "b" gives true.
            val streamStarted = if (pkLive) !viewModel.enabled else viewModel.enabled || viewModel.roomId != roomId
            if (streamStarted) {
                // The runnable is posted through statusIcon with a 500 ms delay instead of running
                // at once.
                statusIcon.postDelayed(SwitchRunnable(19, this, roomInfo), 500)
            }
        }
        // These fields are written after the check above, so that check always compares against
        // the previous call's values.
        viewModel.roomId = roomInfo.roomId
        viewModel.enabled = false
    }

    /**
     * The left icon becomes invisible and keeps its layout slot, while the right one is hidden.
     * Zeroing the translation makes the next slide start from the laid-out position.
     */
    fun resetIcons() {
        leftIcon.invisible()
        rightIcon.hide()
        leftIcon.translationX = 0F
        leftIcon.translationY = 0F
    }

    fun enterSoloLive() {
        Reporter.logEvent(CommandMessage(69633, 1))
        // Uses postValue, so the solo-live state can be set from any thread and reaches observers
        // on the main thread.
        roomViewModel!!.connectionState.postValue(PkRoomState(RoomMode.SOLO_LIVE, null, null, null))
    }

    // Pops the result icon in, then moves and shrinks it towards the anchor view.
    fun playResultAnimation(result: Int?, targetWin: Int?) {
        // A null own result leaves the icons untouched. A null targetWin is still fine because
        // pickIconRes maps it to the default icon.
        if (result == null) return

        val iconRes = pickIconRes(result)
        leftIcon.show()
        leftIcon.setImageResource(iconRes)
        rightIcon.setImageResource(pickIconRes(targetWin))

        // The anchor's screen position is read once, before any animation, and later serves as the
        // fixed target reference.
        var orgPoint = intArrayOf(0, 0)
        anchorView.getLocationOnScreen(orgPoint)
        if (PrefsAccess.isLogEnabled()) {
            val tag = StringCodec.decode("TqqoRMTguwnvEqpvtqnngt")
            LogOutline.appendAndLog(
                StringBuilder().append(StringCodec.decode("rnc{RMTguwnvCpko gpfRqu?")).append(orgPoint[0]).append('-'),
                orgPoint[1],
                tag
            )
        }
        // Scaling 0 to 1.3 to 1 over 500 ms gives an overshoot pop.
        val scaleSet = AnimatorSet().apply {
            duration = 500
            playTogether(
                ObjectAnimator.ofFloat(leftIcon, StringCodec.decode("uecngZ"), 0F, 1.3F, 1F),
                ObjectAnimator.ofFloat(leftIcon, StringCodec.decode("uecng["), 0F, 1.3F, 1F)
            )
        }
        scaleSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The status icon appears only when the own result is 1.
                if (result == 1) {
                    statusIcon.show()
                }
                // The icon's own position is taken after the pop ends, and the slide is computed
                // two seconds later from it.
                var theirPoint = intArrayOf(0, 0)
                leftIcon.getLocationOnScreen(theirPoint)
                leftIcon.postDelayed({
                    if (PrefsAccess.isLogEnabled()) {
                        val tag = StringCodec.decode("TqqoRMTguwnvEqpvtqnngt")
                        LogOutline.appendAndLog(
                            StringBuilder().append(StringCodec.decode("rnc{RMTguwnvCpko qpCpkocvkqpGpf uvctvRqu?"))
                                .append(theirPoint[0]).append('-'),
                            theirPoint[1],
                            tag
                        )
                    }
                    // For example, with the anchor at x 300, the icon at x 100, an anchor width of
                    // 40 and an offset of 30 px, transX = 300 − 140 + 30 = 190.
                    val transX = orgPoint[0] - (theirPoint[0] + anchorView.width) + horizontalOffset
                    val transY = orgPoint[1] - (theirPoint[1] + anchorView.height) + verticalOffset
                    if (PrefsAccess.isLogEnabled()) {
                        val tag = StringCodec.decode("TqqoRMTguwnvEqpvtqnngt")
                        AppLog.d(
                            tag,
                            StringCodec.decode("rnc{OcikeCpko fz?") + transX + StringCodec.decode(" f{?") + transY +
                                StringCodec.decode(" uk|g?") + anchorView.width + '-' + anchorView.height +
                                StringCodec.decode(" qhhugv[?") + verticalOffset
                        )
                    }
                    // Over 666 ms the icon moves from its current translation to the target and
                    // scales from 1 down to 0.4.
                    val animatorSet = AnimatorSet().apply {
                        duration = 666
                        playTogether(
                            ObjectAnimator.ofFloat(leftIcon, StringCodec.decode("vtcpuncvkqpZ"), leftIcon.translationX, transX.toFloat()),
                            ObjectAnimator.ofFloat(leftIcon, StringCodec.decode("vtcpuncvkqp["), leftIcon.translationY, transY.toFloat()),
                            ObjectAnimator.ofFloat(leftIcon, StringCodec.decode("uecngZ"), 1F, 0.4F),
                            ObjectAnimator.ofFloat(leftIcon, StringCodec.decode("uecng["), 1F, 0.4F)
                        )
                    }
                    animatorSet.addListener(EffectAnimatorListener(this@PkResultHolder))
                    animatorSet.start()
                }, 2_000)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        scaleSet.start()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(command: CommandMessage) {
        when (command.type) {
            8205 -> resetIcons()

            69637 -> {
                // The cast throws ClassCastException if the data is anything other than a
                // PkRoomInfoCmd.
                val msg = command.data as PkRoomInfoCmd
                resetIcons()
                msg.errMsg?.let { err ->
                    if (!err.isBlankText()) {
                        ToastUtil.showShortToast(err)
                    }
                }
                // Only result 1 animates, and 2 or 3 switch to solo live. Any other value changes
                // no UI but is still reported below.
                when (msg.result) {
                    1 -> playResultAnimation(msg.getMeWin(), msg.getTargetWin())

                    2, 3 -> enterSoloLive()
                }
                // The report runs for every result of this command type and carries the result as
                // text, the target anchor uid and the error message.
                ImageUtils.reportEvent(pkLive, PkStage.PK_RESULT, 1, msg.result.toString(), msg.cInfo?.pkResult?.target?.anchorUid, msg.errMsg)
            }
        }
    }

    override fun onDetach() {}
}
