/*
 * Shows a timed bottom dialog that offers to send a game-win gift to the other users in the live
 * room, and sends the gift when the user confirms. onGameWinShareGiftEvent runs on the main
 * thread. It checks that the event belongs to the room's current game, that there are recipients
 * and that no share dialog is already up, then builds the dialog and starts a countdown job. The
 * send button passes the selected count to a closure that either stops for payment or logs the
 * gift entry. A finished payment restarts the countdown, and room event 4098 or detaching closes
 * the dialog, while lucky-gift wins are queued and handed to a coroutine job.
 */
package app.liveroom2

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.analytics.EventReporter2
import app.call.model.PayFinishEvent
import app.call.model.ShareLuckyGiftWonEvent
import app.chat.route.StateHolder
import app.crypto.MediaHelper
import app.dialog3.ChoiceClickListener
import app.dialog3.RadioSelectListener
import app.live.feature.TaggedEntry
import app.helpers.AppHelper
import androidx.lifecycle.lifecycleScope
import app.helpers.CoroutineLauncher
import kotlinx.coroutines.Job
import app.image.loader.ImageLoader
import app.live.model.EventSceneInfo
import app.live.model.GiftOverlay
import app.live.model.LiveMicUser
import app.log.Reporter
import app.log.Untracked
import app.login.HelperFunctions
import app.events.EventParams
import app.tracking.EventSender
import app.status2.UserSessionManager
import app.telemetry3.UiUtils
import app.ui4.AppLog
import app.ui4.CountdownFlows
import app.ui4.DialogFactory
import app.ui4.ScreenMetrics
import app.ui4.ToastUtil
import app.ui4.getString2
import app.util.AppUtils
import app.telemetry3.ViewUtils
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftInfo
import com.meldedor.videocall.lib_commons.model.LuckyGiftWon
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlin.jvm.internal.Ref
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper
import java.util.LinkedList
import java.util.Stack

@Untracked
class GameWinShareDialog(
    view: View,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner
) : BaseRoomController(view, lifecycleOwner) {

    /** 收到中奖推送后等待展示的数据队列 */
    val luckyGiftWonQueue: LinkedList<LuckyGiftWon> = LinkedList()

    val delayMillis = 400L

    /** 分享礼物弹窗 */
    var confirmDialog: Dialog? = null

    /** 弹窗中剩余秒数文本 */
    var countdownTextView: TextView? = null

    /** 倒计时任务 */
    var countdownJob: Job? = null

    /** 剩余秒数 */
    var initialCountdown: Int = 0

    /** 接收者数量 */
    var recipientCount: Int = 0

    /** 最近一次发送时是否为小弹窗 */
    var sendPending: Boolean = false

    /** 余额不足时置位，支付完成后恢复倒计时 */
    var awaitingPayment: Boolean = false

    /**
     * A non-empty stack blocks a new share dialog in onGameWinShareGiftEvent.
     */
    val dialogStack: Stack<Dialog> = Stack()

    /**
     * Cancels the countdown before dismissing so no tick runs against a closed dialog; the
     * lucky-gift queue is left as it is.
     */
    override fun onDetach() {
        countdownJob?.cancel(null)
        confirmDialog?.dismiss()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGameWinShareGiftEvent(event: StateHolder) {
        // 从当前房间 state 里拿 gameId
        val currentGameId = when (roomViewModel!!.roomType.value) {
            // Room type 1 reads the game id from room info, type 2 asks the view model, and any
            // other type compares against an empty string.
            1 -> roomViewModel!!.roomInfo.value?.gameInfo?.gameId
            2 -> roomViewModel!!.getGameId()
            else -> ""
        }

        // Events for a game other than the one this room currently shows are logged and dropped.
        if (currentGameId != event.state.gameId) {
            AppLog.debugTag(
                MediaHelper.decodeText("TqqoIcogYkpUjctgEqpvtqnngt"),
                MediaHelper.decodeText("ewttgpv ") + currentGameId +
                    MediaHelper.decodeText(" pqv gswcn vq gxgpv ") + event.state.gameId
            )
            return
        }

        // Also refreshes recipientCount as a side effect, so an empty result here means nobody but
        // the current user qualifies.
        val recipientUsernames = buildRecipientNames(roomViewModel!!.roomInfo.value)
        if (recipientUsernames.isEmpty()) {
            AppLog.debugTag(
                MediaHelper.decodeText("TqqoIcogYkpUjctgEqpvtqnngt"),
                MediaHelper.decodeText("oke ugcvu ku gorv{. ecp)v ujqy ujctg ikhv fkcnqi")
            )
            return
        }

        // Both this check and the isShowing check below keep at most one share dialog on screen at
        // a time.
        if (dialogStack.isNotEmpty()) {
            AppLog.debugTag(
                MediaHelper.decodeText("TqqoIcogYkpUjctgEqpvtqnngt"),
                MediaHelper.decodeText("ujctg fkcnqi ku ujqykpi. ecp)v ujqy pgy ujctg ikhv fkcnqi")
            )
            return
        }

        if (confirmDialog?.isShowing == true) {
            AppLog.debugTag(
                MediaHelper.decodeText("TqqoIcogYkpUjctgEqpvtqnngt"),
                MediaHelper.decodeText("ujctg fkcnqi ku ujqykpi. ecp)v ujqy pgy ujctg ikhv fkcnqi")
            )
            return
        }

        AppLog.debugTag(
            MediaHelper.decodeText("TqqoIcogYkpUjctgEqpvtqnngt"),
            MediaHelper.decodeText("cevwcn ujqy ujctg ikhv fkcnqi")
        )

        reportGameWinShare(MediaHelper.decodeText("ujqy"))

        // Assumes the controller is attached to an activity; a null activity throws here.
        val ctx = activity!!

        /** 用户确认发送逻辑，参数为选中的数量 */
        val onClickListener: (Int) -> Unit = { count ->
            val result = event.state

            // 接收者名字
            val recipientNames = buildRecipientNames(roomViewModel!!.roomInfo.value)

            if (recipientNames.isEmpty()) {
                // Recipients are rebuilt at click time because seats may have changed while the
                // dialog was open.
                ToastUtil.showShortToast(getString2(R.string.q_h))
            } else {
                // 总金币 = 接收者数量 * 礼物价值 * 数量
                val totalCoins = recipientCount * result.giftDisplayCoins * count

                // Example: 3 recipients, a 100-coin gift and count 5 give 1500 coins; with 1000
                // stored, the payment branch runs and nothing is sent. recipientCount is valid
                // here only because buildRecipientNames ran just above.
                var allow = true

                // 余额不足：停止倒计时并打开支付
                if (totalCoins > UserSessionManager.getStoredCount()) {
                    // The dialog stays open; only the countdown stops so the user is not timed out
                    // while paying.
                    countdownJob?.cancel(null)
                    // onPayFinish restarts the countdown only while this flag is set and the
                    // dialog is still showing.
                    awaitingPayment = true
                    // Entry 4116 carries the LiveRoomPay scene and room id.
                    Reporter.log(
                        TaggedEntry(
                            4116,
                            EventSceneInfo(EventScene.LiveRoomPay, roomViewModel!!.getRoomId())
                        )
                    )
                    allow = false
                }

                // 余额足够：发送礼物
                if (allow) {
                    // Records which dialog style was used for the send that follows.
                    sendPending = result.smallPopWindow
                    // deductCoins is recipients times count, not coins: 3 recipients and count 5
                    // report 15.
                    reportGameWinShare(
                        MediaHelper.decodeText("ugpfavqacnn"),
                        deductCoins = recipientCount * count
                    )

                    AppLog.debugTag(
                        MediaHelper.decodeText("TqqoIcogYkpUjctgEqpvtqnngt"),
                        MediaHelper.decodeText("ugpfVqCnnIkhv coqwpv?") + count +
                            MediaHelper.decodeText(" kphq?") + result + " " + this@GameWinShareDialog
                    )

                    // Dismissed before the gift entry is logged, so the dialog is gone whether or
                    // not sending later succeeds.
                    confirmDialog?.dismiss()

                    // The recipient string and recipientCount come from the fresh
                    // buildRecipientNames call above, and the selected count is passed straight
                    // through. Null gift fields become decoded defaults.
                    val giftOverlay = GiftOverlay(
                        null,
                        MediaHelper.decodeText("nkxg"),
                        "${roomViewModel!!.getRoomId()}",
                        MediaHelper.decodeText(""),
                        MediaHelper.decodeText(""),
                        roomViewModel!!.roomInfo.value?.roomType
                            ?: 1,
                        GiftInfo(
                            giftId = result.giftId ?: MediaHelper.decodeText(""),
                            displayCoins = result.giftDisplayCoins,
                            giftName = result.giftName ?: MediaHelper.decodeText(""),
                            iconUrl = result.giftIcon ?: MediaHelper.decodeText("")
                        ),
                        result.giftType ?: MediaHelper.decodeText(""),
                        MediaHelper.decodeText("6"),
                        count,
                        roomParams?.from,
                        recipientNames,
                        null,
                        MediaHelper.decodeText("ownvkrngawugtaqpaoke"),
                        recipientCount,
                        null
                    )

                    // The gift is emitted as entry 4180 through Reporter.log, not sent directly
                    // from this class.
                    Reporter.log(TaggedEntry(4180, giftOverlay))
                    // Cancelled last so the countdown cannot fire while the send is being logged.
                    countdownJob?.cancel(null)
                }
            }
        }

        // Shared between the radio listener, which changes it, and the send listener, which reads
        // it on click. It stays 0 unless at least three count gears arrive.
        val itemCount = Ref.IntRef()

        // The small-popup flag picks the layout here and both the size argument and last flag of
        // createBottomDialog below.
        val contentView = if (event.state.smallPopWindow) {
            InflaterProvider.getInflater(ctx).inflate(R.layout.df5, null)
        } else {
            InflaterProvider.getInflater(ctx).inflate(R.layout.df3, null)
        }

        // Small popups pass screen width minus 30dp; the other style passes a fixed 140dp.
        val bottomDialog = DialogFactory.createBottomDialog(
            ctx,
            contentView,
            true,
            if (event.state.smallPopWindow)
                ScreenMetrics.screenWidth - UiUtils.dpToPxInt(30)
            else
                UiUtils.dpToPxInt(140),
            event.state.smallPopWindow
        )

        // 空白处不可点击关闭
        bottomDialog.setCanceledOnTouchOutside(false)
        // Together with the line above, the user can close the dialog only by sending, or by it
        // being dismissed in code.
        bottomDialog.setCancelable(false)

        val countdownTextView = contentView.findViewById<TextView>(R.id.kkb)
        val beanAmountTextView = contentView.findViewById<TextView>(R.id.ksd)
        val giftCoinTextView = contentView.findViewById<TextView>(R.id.kez)
        val rgNumbers = contentView.findViewById<RadioGroup>(R.id.k4v)
        val rbNumberFirst = contentView.findViewById<RadioButton>(R.id.k0w)
        val rbNumberSecond = contentView.findViewById<RadioButton>(R.id.k0x)
        val rbNumberThird = contentView.findViewById<RadioButton>(R.id.k0q)
        val ivSend = contentView.findViewById<ImageView>(R.id.jaa)

        val iv1 = contentView.findViewById<ImageView>(R.id.jhe)
        val iv2 = contentView.findViewById<ImageView>(R.id.jhn)
        val iv3 = contentView.findViewById<ImageView>(R.id.jho)

        val giftCoverIv = contentView.findViewById<ImageView>(R.id.jf2)
        val joyTipsTv = contentView.findViewById<TextView>(R.id.kwv)

        // 初始化剩余时间 / 奖励 / 价格 / 礼物图
        countdownTextView.text = "${event.state.countDown}s"
        beanAmountTextView.text = event.state.reward.toString()
        giftCoinTextView.text = event.state.giftDisplayCoins.toString()
        ImageLoader.loadWithListenerDefaults(
            ctx,
            giftCoverIv,
            event.state.giftIcon
        )

        // 提示文本
        UiUtils.setVisibleOrGone(
            joyTipsTv,
            !(event.state.tip.isNullOrEmpty())
        )
        // The tip is hidden when null or empty and shown otherwise.
        joyTipsTv.text = event.state.tip

        // 三个礼物数量按钮
        event.state.giftCntGear?.let { gears ->
            if (gears.size >= 3) {
                // Labels use formatCountK; with gears of 1, 10 and 99 the first button reads x1
                // and itemCount starts at 1.
                rbNumberFirst.text = "x${UiUtils.formatCountK(gears[0].cnt)}"
                rbNumberSecond.text = "x${UiUtils.formatCountK(gears[1].cnt)}"
                rbNumberThird.text = "x${UiUtils.formatCountK(gears[2].cnt)}"
                itemCount.element = gears[0].cnt
            }
        }

        // RadioButton 只负责改内部的 itemCount
        rgNumbers.setOnCheckedChangeListener(
            RadioSelectListener(
                number = itemCount,
                data = event.state
            )
        )

        // 接收人头像列表：决定哪一个可见。
        val iconUrls = event.state.resultIconUrl
        // Only lists of one to three URLs show avatars; an empty list or more than three leaves
        // all three views untouched.
        if (iconUrls != null) {
            when (iconUrls.size) {
                1 -> {
                    ViewUtils.show(iv1)
                    ImageLoader.loadRounded(ctx, iv1, iconUrls[0], 8.0f)
                }
                2 -> {
                    ViewUtils.show(iv1)
                    ImageLoader.loadRounded(ctx, iv1, iconUrls[0], 8.0f)
                    ViewUtils.show(iv2)
                    ImageLoader.loadRounded(ctx, iv2, iconUrls[1], 8.0f)
                }
                3 -> {
                    ViewUtils.show(iv1)
                    ImageLoader.loadRounded(ctx, iv1, iconUrls[0], 8.0f)
                    ViewUtils.show(iv2)
                    ImageLoader.loadRounded(ctx, iv2, iconUrls[1], 8.0f)
                    ViewUtils.show(iv3)
                    ImageLoader.loadRounded(ctx, iv3, iconUrls[2], 8.0f)
                }
            }
        }

        // 底部按钮：点击发送礼物
        ivSend.setOnClickListener(
            ChoiceClickListener(
                ivSend = ivSend,
                onClickListener = onClickListener,
                itemCount = itemCount
            )
        )
        // Stored so onDetach, event 4098, onPayFinish and the send closure can reach the same
        // dialog.
        confirmDialog = bottomDialog

        val dialogWindow = confirmDialog?.window

        // Same view id as the local countdownTextView, looked up through the dialog window and
        // kept in the field so it outlives this method.
        this.countdownTextView = dialogWindow?.findViewById<TextView>(R.id.kkb)

        // 启动倒计时
        countdownJob = CountdownFlows.launchCountdown(
            event.state.countDown, app.internal.c4.getLifecycleScope(owner.lifecycle), CountdownCallback(this), null, 0x10
        )

        // The countdown job is launched before show, so its first tick may arrive just as the
        // dialog appears.
        confirmDialog?.show()

        // 展现埋点
        AppUtils.reportLiveAction(
            MediaHelper.decodeText("ujqy"),
            gameId = event.state.gameId ?: MediaHelper.decodeText(""),
            roomSource = roomViewModel!!.reportSource(),
            roomMode = roomViewModel!!.roomType.value.toString()
        )
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        // Event 4098 closes the share dialog and stops its countdown; all other tagged entries are
        // ignored.
        if (event.index == 4098) {
            countdownJob?.cancel(null)
            confirmDialog?.dismiss()
        }
    }

    /**
     * 支付完成后，若弹窗仍在显示且之前因余额不足暂停，则恢复倒计时。
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        // Restarts from initialCountdown, not from the time left when payment began.
        if (confirmDialog?.isShowing == true && awaitingPayment) {
            awaitingPayment = false

            countdownJob = CountdownFlows.launchCountdown(
                initialCountdown, app.internal.c4.getLifecycleScope(owner.lifecycle), CountdownCallback(this), null, 0x10
            )
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onShareLuckyGiftWonEvent(event: ShareLuckyGiftWonEvent) {
        // Each win is stamped with the event's gift amount before being queued, so queued items
        // carry the amount of the event that delivered them.
        val wonList = event.wonList
        if (wonList != null) {
            for (won in wonList) {
                won.giftAmount = event.giftAmount
                luckyGiftWonQueue.add(won)
            }
        }
        val size = wonList?.size ?: 0
        // A null or empty list reports nothing and launches no job.
        if (size > 0) {
            reportGameWinShare(shiftText("tgyctf"), luckyGiftWonCount = size)
            // The job receives the number of wins added by this event, not the full queue length.
            val remaining = Ref.IntRef()
            remaining.element = size
            CoroutineLauncher.launch(
                scope = AppHelper.getLifecycleScope(owner),
                block = ShowLuckyGiftWonJob(remaining, this, null)
            )
        }
    }

    /**
     * 构建接收者用户 ID 字符串，同时更新接收者数量。
     */
    fun buildRecipientNames(roomInfo: LiveRoomInfo?): String {
        // Collects the anchor (room type 1 only) and the mic users, leaving out the current user
        // each time.
        val users = ArrayList<LiveMicUser>()

        // 主播（非自己且房间类型为 1）
        val anchorUserId = roomInfo?.anchorInfo?.anchorUid
        // The anchor is added only for room type 1 and only when the anchor is not the logged-in
        // user.
        if (!HelperFunctions.matchesConstant(UserSessionManager, anchorUserId) &&
            roomInfo != null &&
            roomInfo.roomType == 1
        ) {
            val anchorUser = LiveMicUser(0).apply {
                seatIndex = 1
                userId = roomInfo.anchorInfo?.anchorUid
                nickname = roomInfo.anchorInfo?.nickname
                avatarUrl = roomInfo.anchorInfo?.avatarUrl
                avatarFrame = shiftText("qypgt")
            }
            users.add(anchorUser)
        }

        // 麦上用户，跳过空 uid 和自己
        roomInfo?.micList?.forEach { item ->
            val userId = item.uid
            // Mic entries with a blank uid are skipped before the self check.
            if (userId.isNullOrBlank()) return@forEach
            if (!HelperFunctions.matchesConstant(UserSessionManager, item.uid)) {
                users.add(LiveMicUser(item))
            }
        }

        // Counts users before ids are joined, so recipientCount can exceed the number of ids when
        // a user id is empty.
        recipientCount = users.size

        val builder = SpannableStringBuilder()
        // Example: anchor 7 and mic user 9 give 7, then the separator, then 9; no separator
        // follows the last user.
        users.forEachIndexed { index, user ->
            val id = user.userId
            if (id.isNullOrEmpty()) return@forEachIndexed
            builder.append(id)
            if (index != users.size - 1) {
                builder.append(shiftText("."))
            }
        }
        return builder.toString()
    }

    // 对可见 ASCII 字符逐个做循环平移
    private fun shiftText(raw: String): String {
        // Characters with codes 33 to 127 are remapped through offsetMod and wrapped into 0–93
        // before adding 33 back; spaces and other characters are copied unchanged.
        val chars = CharArray(raw.length)
        for (index in raw.indices) {
            var code = raw[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
                // offsetMod can return a negative value, so 94 is added to keep the result in
                // range.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * Used for show, send and reward actions; deductCoins and luckyGiftWonCount default to 0 when
     * a call site has none.
     */
    fun reportGameWinShare(
        type: String,
        deductCoins: Int = 0,
        luckyGiftWonCount: Int = 0
    ) {
        val ereport = EventReporter2(MediaHelper.decodeText("tgrqtvawugtaujctgaikhv"))

        // Room type 2 selects one value and every other type the other.
        ereport.putParam(
            MediaHelper.decodeText("tqqoav{rg"),
            MediaHelper.decodeText(if (roomViewModel!!.roomType.value == 2) "rctv{atqqo" else "icogatqqo")
        )

        ereport.putParam(MediaHelper.decodeText("cevkqpav{rg"), type)

        // The deduct-coins value is added through EventParams.putAndDecode first; putValueAndSend
        // then adds the win count and sends the event.
        EventSender.putValueAndSend(
            luckyGiftWonCount.toString(),
            ereport,
            EventParams.putAndDecode(MediaHelper.decodeText("ujctgaikhvapwo"), ereport, deductCoins.toString(), "tgyctfapwo"),
            ereport,
            false,
            3
        )
    }

    /**
     * Empty because all views are built per event in onGameWinShareGiftEvent.
     */
    override fun bindView(view: View) {}

    override fun onRoomInfoChanged(info: LiveRoomInfo) {}
}
