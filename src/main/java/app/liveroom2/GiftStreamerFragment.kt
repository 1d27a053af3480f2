/*
 * Routes one gift event into the room's gift banner layout and, in mic rooms, into the mic magic
 * animation view. onViewReady binds both views and the GiftSender view model, so showGift must run
 * only after it or the non-null assertion on the layout throws. showGift builds a single
 * StreamerGift from its arguments, then, under a lock on the layout, either merges it into a
 * banner already animating or queues it and posts a message to advance the display. The companion
 * helper forwards to showGift with no lucky-gift, batch-target or room-type data.
 */
package app.liveroom2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.browse.GiftSender
import app.crypto.MediaHelper
import app.gift.RefreshComboAction as ComboMergeAction
import app.gift.GiftCoinsComparator as GiftOrder
import app.gift.ListComparator as GiftOrderComparator
import app.live.room2.RoomChatFragment
import app.ui4.AppLog
import app.sorting.SortUtils
import app.ui.base.BaseLifecycleController
import app.dialog.callback.forEachEntry
import com.meldedor.lib.gift.view.LiveRoomGiftStreamerLayout
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.BatchGiftDetails
import com.meldedor.videocall.lib_commons.model.GiftInfo
import com.meldedor.videocall.lib_commons.model.LuckyGiftWon
import com.meldedor.videocall.lib_commons.model.gift.ComboLuckyGift
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift
import com.meldedor.videocall.live.view.MicMagicAnimView
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class GiftStreamerFragment(view: View, owner: LifecycleOwner) : BaseLifecycleController(view, owner, true) {

    /**
     * Null until onViewReady assigns it; showGift asserts it non-null, so calling showGift earlier
     * throws.
     */
    private var streamerLayout: LiveRoomGiftStreamerLayout? = null

    private var micMagicView: MicMagicAnimView? = null

    /**
     * Scoped to the activity through ViewModelProvider, so other holders in the same activity get
     * the same instance; reading it before onViewReady throws.
     */
    private lateinit var viewModel: GiftSender

    companion object {
        /**
         * Makes the helper callable as a static method from Java callers.
         */
        @JvmStatic
        fun showGiftWithDefaults(
            controller: GiftStreamerFragment,
            giftName: String,
            giftId: Int,
            userAvatar: String,
            userNickname: String,
            senderUid: String,
            targetNickname: String,
            urlOfStaticGiftIcon: String,
            thumbnailGiftUrl: String,
            thumbnailGiftTag: String,
            comboId: String,
            comboTotal: Int,
            singleComboGiftTotal: Int,
            isSelf: Boolean,
            portraitFrameType: String,
            portraitFrameUrl: String,
            sendAllMic: Boolean
        ) {
            // Defaults passed: comboLuckyGift, targetUserList and micRoomType are null,
            // luckyGiftType and giftAmount are 0, and the won list is empty; a null room type
            // means isMicRoom is false and the mic view is skipped.
            controller.showGift(giftName, giftId, userAvatar, userNickname, senderUid, targetNickname,
                urlOfStaticGiftIcon, thumbnailGiftUrl, thumbnailGiftTag, comboId, comboTotal, singleComboGiftTotal,
                isSelf, null, portraitFrameType, portraitFrameUrl, sendAllMic, null, null, 0,
                ArrayList<LuckyGiftWon>(), 0)
        }
    }


    /**
     * Nothing happens on attach; all view lookups wait for onViewReady.
     */
    override fun onAttached() {

    }

    override fun onViewReady(view: View) {

        // activityOrNull!! throws if the controller has no activity when the view becomes ready.
        viewModel = ViewModelProvider(activityOrNull!!)[GiftSender::class.java]
        streamerLayout = view.findViewById(R.id.j1q)

        if (owner is RoomChatFragment) {
            // Looked up only under RoomChatFragment; otherwise it stays null and the safe call at
            // setData skips it.
            micMagicView = view.findViewById<MicMagicAnimView>(R.id.jv2)
        }
    }

    override fun onRelease() {
        // Release only writes a debug log; the view references are not cleared here.
        AppLog.logDebug(MediaHelper.decodeText("IkhvUvtgcogtEqpvtqnngt"), MediaHelper.decodeText("IkhvUvtgcogtEqpvtqnngt qpFguvtq{"))
    }

    /**
     * 显示礼物
     *
     * @param comboLuckyGift 【多重连击中奖礼物】
     */
    fun showGift(
        giftName: String,
        giftId: Int,
        userAvatar: String,
        userNickname: String,
        senderUid: String,
        targetNickname: String,
        urlOfStaticGiftIcon: String,
        thumbnailGiftUrl: String,
        thumbnailGiftTag: String,
        comboId: String,
        comboTotal: Int,
        singleComboGiftTotal: Int,
        isSelf: Boolean,
        comboLuckyGift: ComboLuckyGift?,
        portraitFrameType: String,
        portraitFrameUrl: String,
        sendAllMic: Boolean,
        targetUserList: MutableList<BatchGiftDetails>?,
        micRoomType: Int?,
        luckyGiftType: Int,
        luckyGiftWonList: MutableList<LuckyGiftWon>,
        giftAmount: Int
    ) {
        // Logs the combo id, combo total and room type before any state changes.
        AppLog.logDebug(MediaHelper.decodeText("IkhvUvtgcogtEqpvtqnngt"),
            MediaHelper.decodeText("ugvIkhvUvtgcogtFcvc eqodqKf?") + comboId + MediaHelper.decodeText(" eqodqEqwpv?") + comboTotal + MediaHelper.decodeText(" tqqoV{rg?") + micRoomType)
        val mData = StreamerGift().apply {
            this.userAvatar = userAvatar
            this.userNickname = userNickname
            this.targetNickname = targetNickname
            this.senderUid = senderUid
            this.portraitFrameType = portraitFrameType
            this.portraitFrameUrl = portraitFrameUrl

            this.comboId = comboId
            // The static icon is the gift's iconUrl (what MicMagicAnimView shows); nothing reads the
            // thumbnail url and tag off the gift info.
            this.giftInfo = GiftInfo(giftId = giftId.toString(), iconUrl = urlOfStaticGiftIcon, giftName = giftName)
            this.comboTotal = comboTotal
            // Count before this send, e.g. comboTotal 10 with singleComboGiftTotal 3 gives
            // currentCombo 7.
            this.currentCombo = comboTotal - singleComboGiftTotal
            this.singleComboGiftTotal = singleComboGiftTotal
            this.isSelf = isSelf
            this.comboLuckyGift = comboLuckyGift
            this.isSendAllMic = sendAllMic
            this.targetUserList = targetUserList
            // True only for room types 1, 2 or 3; null or any other value gives false, matching
            // the check that gates the mic view below.
            this.isMicRoom = (micRoomType == 1 || micRoomType == 2 || micRoomType == 3)
            this.setSenderAvatar()
            this.luckyGiftType = luckyGiftType
            this.luckyGiftWonList = luckyGiftWonList
            this.giftAmount = giftAmount

        }

        val layout = streamerLayout!!
        // Holding the layout's monitor keeps the idle flag, the merge pass and the queue inserts
        // together for any caller that locks the same layout.
        synchronized(layout) {
            if (layout.debugLog) {
                AppLog.logDebug("LiveRoomGiftStreamer",
                    "setData data=" + mData + ", isSelf=" + isSelf + " comboId=" + mData.comboId + " maxSize=" + layout.queueCapacity)
            }
            // Set when the gift was merged into a banner that is already showing
            val merged = Ref.BooleanRef()
            // The layout is marked busy before the gift is merged or queued.
            layout.isIdle = false
            // A merge is tried for every own gift, but for other senders only when the combo queue
            // already holds items.
            if (isSelf || layout.comboQueue.hasItems()) {
                // The action runs over each animating gift and sets merged when it folds this gift
                // into one of them.
                layout.animatorGifts.forEachEntry(ComboMergeAction(layout, mData, merged))
            }
            if (!merged.element) {
                // Unmerged own gifts go to the self queue, while others go to the combo queue.
                if (isSelf) {
                    layout.addMySelf(mData)
                } else {
                    layout.receiveOtherGiftData(mData)
                    // The whole combo queue is re-sorted after each insert, using the comparator
                    // built from GiftOrder with 0.
                    SortUtils.sort(layout.comboQueue.items, GiftOrderComparator(GiftOrder, 0))
                }
                // Message 1, which the debug log calls NEXT_GIFT, is posted only for a newly
                // queued gift; a merged gift posts nothing.
                layout.sendDelayedMessage(1)
                if (layout.debugLog) {
                    AppLog.logDebug("LiveRoomGiftStreamer",
                        "setData receiveOtherGiftData size=" + layout.comboQueue.size() + ",receiveMyGiftData size=" + layout.selfQueue.size() + " sendMessage NEXT_GIFT")
                }
            }
        }

        AppLog.logDebug(MediaHelper.decodeText("IkhvUvtgcogtEqpvtqnngt"), MediaHelper.decodeText("ugvOkeOcikeCpkoFcvc tqqoV{rg?") + micRoomType + " " + this)

        if (micRoomType == 1 || micRoomType == 2 || micRoomType == 3) {
            // Receives the same StreamerGift instance whether it was merged or queued above.
            micMagicView?.setData(mData)
        }

    }

}
