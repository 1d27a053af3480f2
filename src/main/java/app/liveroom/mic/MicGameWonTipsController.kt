/*
 * Shows animated reward tips over occupied mic seats in a live room, plus a wider anchor tip for
 * some wins. Win-hint messages and gold-rank updates from the event bus are checked against the
 * current room id, wrapped in a ConfigHolder and queued per seat on the shared MicRequestQueue,
 * whose callback calls refreshTips for that seat. refreshTips reuses or creates one tips view per
 * seat in tipsContainer and moves it to the seat position from MicPositionManager. If the view is
 * idle, it dequeues one pending entry and styles and animates it. bindView must run first, since
 * viewModel and tipsContainer start null and both queueing and display are skipped without them. A
 * room reset event hides everything and clears every pending queue.
 */
package app.liveroom.mic

import common.CharShift
import unnamed.TextHelper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import app.anim.MicGameWonAnchorTipsListener
import app.anim.MicGameWonTipsListener
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.MicGameWonAnchorTipsView
import com.meldedor.videocall.live.view.MicGameWonTipsView
import app.ui4.AppLog
import app.ui4.getFormattedString
import app.dispatch.DelayedTask
import app.density.DisplayUtils
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.dialog.callback.forEachEntry
import ext.setMargins
import app.live.feature.TaggedEntry
import app.live.feature.TaggedValue
import format.Formats
import app.log.LogUtils
import analytics3.MicPositionManager
import analytics3.SessionTracker
import app.log.Untracked
import app.live.model.ConfigHolder
import app.live.model.LiveRankItem
import app.live.model.WonHintInfo
import partygame.PartyGameStatusEvent
import app.model2.ResultWrapper
import live.room.base.BaseRoomController
import app.live3.EventMessage
import app.status2.UserSessionManager
import app.login.HelperFunctions
import tracking.EventParams
import app.crypto.StringTable
import app.analytics.EventReporter2
import app.telemetry3.ActivityStateHelper
import app.telemetry3.PrefsStore
import app.telemetry3.dpToPx as dpToPxFloat
import app.viewmodel.MicRequestQueue

import app.internal.c4
import kotlin.math.min

import org.greenrobot.eventbus.ThreadMode

/**
 * 麦位游戏中签提示
 */
@Untracked
class MicGameWonTipsController(itemView: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(itemView, lifecycleOwner, true) {

    /**
     * Activity-scoped queue from bindView, so other components of the same activity share it;
     * while null, incoming events are dropped rather than queued.
     */
    var viewModel: MicRequestQueue? = null

    /**
     * Set by events 4125 and 8206; placeTips reads it to choose the vertical offset of each seat
     * tip.
     */
    var compactLayout: Boolean = false

    /**
     * Parent of every tips view and of anchorTips; while null, refreshTips returns at once.
     */
    var tipsContainer: FrameLayout? = null

    /**
     * Single anchor tip shared by all seats, created lazily on first use and set back to null by
     * the reset event after the container is emptied.
     */
    var anchorTips: MicGameWonAnchorTipsView? = null

    /** micIndex -> 中签提示卡 */
    val tipsBySeat = HashMap<Int, MicGameWonTipsView>()

    /**
     * Fixed at construction and only consulted by onGoldRankUpdateSignal, so toggling the stored
     * flag has no effect until a new controller is built.
     */
    val featureEnabled: Boolean

    init {
        // 功能开关的存储键经过编码，逐字符还原
        val chars = CharArray(18)
        // Builds the 18-character preference key from the scrambled literal, one character at a
        // time.
        for (index in 0 until 18) {
            var code = "ugpfavqacnnauykvej"[index].code
            // Only printable ASCII (33..126) is transformed; any other code is copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shiftMod(code, -33, -2, 94)
                // A negative result from shiftMod is lifted by 94 before 33 is added back,
                // wrapping it around the printable range.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        // The decoded key is looked up once; a missing entry leaves the feature off.
        featureEnabled = PrefsStore.getBooleanOrFalse(String(chars))
    }

    override fun bindView(view: View) {
        // activity!! throws if the controller is not attached to an activity; scoping to the
        // activity is what lets producers and this controller see the same pendingByMic.
        viewModel = ViewModelProvider(activity!!).get(MicRequestQueue::class.java)
        tipsContainer = view.findViewById(R.id.k6j)
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {

    }

    override fun onDetach() {

    }

    /**
     * Places a seat tip from the seat's screen coordinates, e.g. seat (300, 500) gives x = 300
     * minus 31dp in px and y = 500 plus 12dp, or 500 minus 10dp when compactLayout is true.
     */
    fun placeTips(micIndex: Int, view: MicGameWonTipsView, position: IntArray) {
        // 根据麦位坐标放置中签提示：左移 31dp，纵向偏移随布局变化
        val targetX = position[0] - 31.dpToPxFloat()
        val targetY = position[1] + (if (compactLayout) -10 else 12).dpToPxFloat()
        // The setters are skipped when the view already sits at the target, so repeated refreshes
        // for a playing tip do not reassign position.
        if (view.x != targetX || view.y != targetY) {
            view.x = targetX
            view.y = targetY
        }
        val tag = StringTable.decodeText("TqqoRctv{OkeTgyctfEqpvtqnngt")
        LogUtils.appendAndLog(
            StringBuilder().append(StringTable.decodeText("wrfcvgCpkoXkgyRqukvkqp okeKf?")).append(micIndex)
                .append(StringTable.decodeText(" z?")).append(targetX).append(StringTable.decodeText(" {?"))
                .append(targetY).append(StringTable.decodeText(" kuMg{dqctfUjqy?")),
            compactLayout,
            tag
        )
    }

    /**
     * Returns a seat's [x, y] position, trying the cached value first and re-measuring only on a
     * miss.
     */
    fun findSeatPosition(micIndex: Int): IntArray? {
        var seatPosition = MicPositionManager.getPosition(micIndex)
        if (seatPosition == null) {
            // A non-AppCompatActivity host is passed as null to the measurement.
            MicPositionManager.measurePositions(activity as? AppCompatActivity)
            seatPosition = MicPositionManager.getPosition(micIndex)
            // After re-measuring, a still missing position or one with fewer than two entries
            // yields null and no tip is placed.
            if (seatPosition == null || seatPosition.size < 2) {
                AppLog.logDebug(
                    StringTable.decodeText("TqqoRctv{OkeTgyctfEqpvtqnngt"),
                    StringTable.decodeText("rnc{Cpko okeKf?") + micIndex + StringTable.decodeText(" pqv Xcnkf")
                )
                return null
            }
        }
        return seatPosition
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: TaggedValue) {
        when (event.index) {
            // Win-hint message; a buffer of any other type is ignored.
            86023 -> {
                val wonHintMsg = event.buffer as? WonHintInfo ?: return
                // 同直播间：仅处理当前房间的中签消息
                if (wonHintMsg.liveId != roomViewModel!!.getRoomId()) return

                // The hint goes in the primary slot; the queue picks the seat and calls back with
                // its index, which leads to refreshTips.
                val queue = viewModel
                if (queue != null) {
                    val config = ConfigHolder()
                    config.primary = wonHintMsg
                    queue.queueForMic(config) { micIndex ->
                        refreshTips(this, micIndex)
                    }
                }
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: ResultWrapper) {
        when (event.code) {
            // After seat changes, a tip still playing on a seat that no longer has a user is
            // hidden and that seat's queued entries are dropped; idle tips are left as they are.
            77835 -> {
                // 麦位变更后，隐藏已无人麦位上正在播放的提示卡
                tipsBySeat.forEachEntry { micIndex, view ->
                    if (view.isPlaying()) {
                        if (!MicPositionManager.hasUserAt(micIndex)) {
                            viewModel?.pendingByMic?.remove(micIndex)
                            view.hide()
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        when (event.index) {
            // Reset: pending entries are cleared first so nothing replays, every seat tip is
            // hidden and forgotten, then the container is emptied, which also detaches anchorTips.
            4167 -> {
                // 清空所有内部状态与容器
                viewModel?.pendingByMic?.clear()
                tipsBySeat.forEachEntry { _, view ->
                    view.hide()
                }
                tipsBySeat.clear()
                AppLog.logDebug(
                    StringTable.decodeText("TqqoRctv{OkeTgyctfEqpvtqnngt"),
                    StringTable.decodeText("engctCpko tqqvOkeTgyctfCpkoEqpvckpgt uk|g?") + tipsContainer?.childCount
                )
                tipsContainer?.removeAllViews()
                anchorTips = null
            }

            // The buffer must be a Boolean, otherwise the cast throws; the layout flag is stored
            // before the deferred task is posted so that task sees the new value.
            4125 -> {
                compactLayout = event.buffer as Boolean
                handler.post(DelayedTask(this, 20))
            }

            else -> {

            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: EventMessage) {
        when (event.code) {
            8206 -> {
                // Same handling as event 4125, with the flag carried in value instead of buffer.
                compactLayout = event.value as Boolean
                handler.post(DelayedTask(this, 20))
            }

            else -> {

            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGoldRankUpdateSignal(rankItem: LiveRankItem) {
        if (!featureEnabled) return  // 功能开关关闭时静默忽略
        AppLog.logDebug(
            StringTable.decodeText("TqqoRctv{OkeTgyctfEqpvtqnngt"),
            StringTable.decodeText("qpIqnfTcpmWrfcvgUkipcn ") + rankItem
        )
        // The room check comes after logging, so updates for other rooms are still logged but
        // never queued.
        if (rankItem.liveId != roomViewModel!!.getRoomId()) return

        val queue = viewModel
        if (queue != null) {
            val config = ConfigHolder()
            // Only the secondary slot is filled, so refreshTips shows the rank style rather than
            // the win style.
            config.secondary = rankItem
            queue.queueForMic(config) { micIndex ->
                refreshTips(this, micIndex)
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPartyGameStatusEvent(event: PartyGameStatusEvent) {
        // Every party game status change posts the same deferred task, whatever the event holds.
        handler.post(DelayedTask(this, 20))
    }

    companion object {
        @JvmStatic
        fun refreshTips(controller: MicGameWonTipsController, micIndex: Int) {
            if (controller.tipsContainer == null) return
            val tag = StringTable.decodeText("TqqoRctv{OkeTgyctfEqpvtqnngt")
            LogUtils.appendAndLog(StringBuilder().append(StringTable.decodeText("rnc{Cpko okeKf?")), micIndex, tag)
            // Works only while the owner is at least CREATED and the activity is not destroyed;
            // otherwise it just logs and leaves the queue untouched.
            if (controller.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                !ActivityStateHelper.isDestroyed(controller.activity)
            ) {
                // An empty seat drops its pending entries so they are not shown to a later
                // occupant.
                if (!MicPositionManager.hasUserAt(micIndex)) {
                    AppLog.logDebug(
                        StringTable.decodeText("TqqoRctv{OkeTgyctfEqpvtqnngt"),
                        StringTable.decodeText("rnc{Cpko pq wugt qp oke")
                    )
                    controller.viewModel?.pendingByMic?.remove(micIndex)
                    return
                }

                val seatPosition = controller.findSeatPosition(micIndex)
                if (seatPosition != null) {
                    // 同一麦位复用同一个提示卡
                    val view = controller.tipsBySeat.getOrPut(micIndex) {
                        val fixedTextSize = 9f
                        val fixedHeight = 16
                        MicGameWonTipsView(controller.activity, null).apply {
                            this.setTextSizeDp(fixedTextSize)
                            val layoutParams =
                                FrameLayout.LayoutParams(62.dpToPxFloat().toInt(), fixedHeight.dpToPxFloat().toInt())
                            controller.tipsContainer?.addView(this, layoutParams)
                        }
                    }

                    // Repositioning happens on every call, even when the tip is mid-animation.
                    controller.placeTips(micIndex, view, seatPosition)

                    // A playing tip is not interrupted; its seat's entries stay queued until
                    // refreshTips runs while the view is idle.
                    if (!view.isPlaying()) {
                        val micQueue = controller.viewModel
                        // No queue, no list for the seat, or an empty list all mean nothing new is
                        // shown.
                        val waiting: ConfigHolder? = if (micQueue != null) {
                            val list = micQueue.pendingByMic[micIndex]
                            if (list == null || list.isEmpty()) {
                                null
                            } else {
                                list.dequeue()
                            }
                        } else {
                            null
                        }
                        if (waiting != null) {
                            // Captured for the animation choice below: anim cx for win hints, cm
                            // for rank updates.
                            val showPrimary = waiting.primary != null

                            val logTag = StringTable.decodeText("TqqoRctv{OkeTgyctfEqpvtqnngt")
                            val builder = StringBuilder()
                            TextHelper.appendLabeledInt("pqy dgikp rnc{Cpko okeKf?", builder, micIndex, " okeTgyctfVkru?")
                            AppLog.logDebug(
                                logTag,
                                builder.append(waiting.primary).append(StringTable.decodeText(" iqnfTcpmWrfcvg?"))
                                    .append(waiting.secondary).toString()
                            )

                            // Handed to the animation listener together with the seat view.
                            val postAction = RoomPostAction(controller, micIndex)

                            val primary = waiting.primary
                            val container = view.container
                            val iconView = view.icon
                            val labelView = view.marqueeView
                            // Win style: a 1200 ms marquee showing the count from
                            // Formats.formatCount in the middle text slot, with the win icon,
                            // background and text color.
                            if (primary != null) {
                                labelView.setDurationMillis(1200)
                                val coins = Formats.formatCount(primary.coins)
                                iconView.setImageResource(R.mipmap.nyo)
                                container.setBackgroundResource(R.mipmap.nol)
                                view.setTextColorResource(R.color.cnz)
                                labelView.setTexts(
                                    null,
                                    getFormattedString(R.string.q7t, coins),
                                    null
                                )
                            } else if (waiting.secondary != null) {
                                // Rank style: a 6000 ms marquee showing the coinsCost text, the
                                // rank line (rank 0 when absent) and the view's placeholder
                                // bitmap.
                                labelView.setDurationMillis(6000)
                                iconView.setImageResource(R.mipmap.ojc)
                                container.setBackgroundResource(R.mipmap.op2)
                                val rank = waiting.secondary?.rank ?: 0
                                val rankText = getFormattedString(R.string.h_j, rank)
                                view.setTextColorResource(R.color.ae0)
                                labelView.setTexts(
                                    waiting.secondary?.coinsCost.toString(),
                                    rankText,
                                    view.placeholderBitmap
                                )
                            }
                            view.visibility = View.VISIBLE
                            val animRes = if (showPrimary) R.anim.cx else R.anim.cm
                            val animation = AnimationUtils.loadAnimation(view.context, animRes)
                            val listener = MicGameWonTipsListener(postAction, view)
                            animation.setAnimationListener(listener)
                            // The animation runs on the inner container, not on the seat view, and
                            // the listener receives its callbacks.
                            container.animation = animation
                            animation.start()
                            // Tracking is sent only for win hints; uid and owner fall back to a
                            // decoded default, and the theme falls back when targetName is null or
                            // blank.
                            if (primary != null) {
                                val coinsText = primary.coins.toString()
                                val uid = primary.uid ?: StringTable.decodeText("")
                                val action = StringTable.decodeText("ujqy")
                                val sourceTag = SessionTracker.targetName
                                val theme = if (sourceTag.isNullOrBlank()) StringTable.decodeText("ejcv") else sourceTag
                                val label = controller.roleName
                                val extraTag = SessionTracker.trackingId
                                val linkedTag = SessionTracker.userId ?: StringTable.decodeText("")
                                val trackEvent = EventReporter2(StringTable.decodeText("okeayqp"))
                                // Four key/value pairs go into the event here and three more
                                // below, and the event is sent after both.
                                EventParams.put(
                                    "gxgpvacevkqp", trackEvent, action, "tqqoavjgog", theme,
                                    "pwodgt", coinsText, "yqpawkf", uid
                                )
                                EventParams.putThreeEncodedPairs(
                                    "tqng", trackEvent, label, "tqqoatqng", extraTag,
                                    "qypgtawkf", linkedTag
                                )
                                trackEvent.send()
                            }
                            val bean = waiting.primary
                            // The anchor tip needs a win hint flagged by hasWonHint and a true
                            // result from c4.isAnchorOrInterviewee.
                            if (bean != null && bean.hasWonHint() && c4.isAnchorOrInterviewee()) {
                                // Skipped when HelperFunctions.matchesConstant holds for the
                                // winner's uid.
                                if (!HelperFunctions.matchesConstant(UserSessionManager, bean.uid)) {
                                    if (controller.anchorTips == null) {
                                        controller.anchorTips = MicGameWonAnchorTipsView(controller.activity, null).apply {
                                            val layoutParams =
                                                FrameLayout.LayoutParams(
                                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                                )
                                            controller.tipsContainer?.addView(this, layoutParams)
                                        }
                                    }
                                    // A missing seat position falls back to 0, e.g. a seat at x =
                                    // 100 becomes 100 minus 80dp in px and y = its y plus 40dp.
                                    val anchorPosition = controller.findSeatPosition(micIndex)
                                    val anchorView = controller.anchorTips!!
                                    val targetX =
                                        ((anchorPosition?.get(0) ?: 0) - 80.dpToPxFloat().toInt()).toFloat()
                                    val targetY =
                                        ((anchorPosition?.get(1) ?: 0) + 40.dpToPxFloat().toInt()).toFloat()

                                    // 设置位置
                                    val viewWidth =
                                        if (anchorView.width == 0) 252.dpToPxFloat().toInt() else anchorView.width
                                    // X is clamped to the screen: negative becomes 0, and anything
                                    // past screenWidth minus the view width is pulled back; before
                                    // first layout, width is 0, so 252dp is used as the width.
                                    val adjustedX = if (targetX < 0) 0f
                                    else min(targetX, (DisplayUtils.screenWidth - viewWidth).toFloat())

                                    if (anchorView.x != adjustedX || anchorView.y != targetY) {
                                        anchorView.x = adjustedX
                                        anchorView.y = targetY
                                    }

                                    // 计算对齐系数
                                    val highlightHeightPx = 70.dpToPxFloat().toInt()
                                    // Seats 1 and 6 map to 0.5, seats 2, 3, 7 and 8 to 1, seats 4
                                    // and 9 to 2, seats 5 and 10 to 3, and any other index to 0;
                                    // e.g. seat 4 gives a left icon margin of two 70dp steps in
                                    // px.
                                    val alignFactor = when (micIndex) {
                                        1 -> 0.5f; 2 -> 1f; 3 -> 1f; 4 -> 2f; 5 -> 3f
                                        6 -> 0.5f; 7 -> 1f; 8 -> 1f; 9 -> 2f; 10 -> 3f
                                        else -> 0f
                                    }
                                    val alignOffset = (highlightHeightPx * alignFactor).toInt()

                                    val hintText = bean.wonHintMsg
                                    // Receives the seat index and the win data; it goes to the
                                    // anchor tip's animation listener.
                                    val endAction = ErrorLogAction(micIndex, bean)
                                    val binding = anchorView.binding
                                    // A null hint text is shown as empty.
                                    binding.labelText.text = hintText ?: ""
                                    binding.iconImage.setMargins(left = alignOffset)
                                    AppLog.logDebug(
                                        StringTable.decodeText("OkeIcogYqpCpejqtVkruXkgy"),
                                        StringTable.decodeText("wrfcvgCpejqtCpkoXkgyRqukvkqp octikpUvctv?") + alignOffset
                                    )
                                    anchorView.visibility = View.VISIBLE
                                    // The anchor tip always uses the cm animation, whichever style
                                    // the seat tip used.
                                    val inAnimation = AnimationUtils.loadAnimation(
                                        anchorView.context,
                                        R.anim.cm
                                    )
                                    val inListener = MicGameWonAnchorTipsListener(endAction, anchorView)
                                    inAnimation.setAnimationListener(inListener)
                                    anchorView.animation = inAnimation
                                    inAnimation.start()
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached when the lifecycle or activity check fails; no view is created and the
                // seat's pending entries remain.
                AppLog.logInfo(
                    StringTable.decodeText("TqqoRctv{OkeTgyctfEqpvtqnngt"),
                    StringTable.decodeText("nkhge{eng uvcvg knngicn")
                )
            }
        }
    }
}
