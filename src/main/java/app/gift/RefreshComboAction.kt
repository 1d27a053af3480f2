/*
 * Merges an incoming gift into an item already shown at an animator's slot when both carry the
 * same non-blank combo id. It first ends that slot's position animator if it was running, and a
 * merge only happens when it was not. A merge copies the combo and lucky-gift totals, ends every
 * running position animator, starts combo counting through a delayed layout message if the item is
 * idle, and sets the shared changed flag for the caller.
 */
package app.gift

import app.dialog.callback.forEachEntry
import app.ui4.AppLog
import com.meldedor.lib.gift.view.LiveRoomGiftStreamerLayout
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift
import kotlin.jvm.internal.Ref

class RefreshComboAction(
    private val layout: LiveRoomGiftStreamerLayout,
    private val gift: StreamerGift,
    private val changed: Ref.BooleanRef,
) : (android.animation.Animator, StreamerGift) -> Unit {
    override fun invoke(animator: android.animation.Animator, giftItem: StreamerGift) {
        // The slot index is the animator's place in layout.animators, and indexOf yields -1 when
        // it is absent.
        val position = layout.animators.indexOf(animator)
        val positionAnimator = layout.positionAnimators[position]
        // wasRunning is read before the animator is ended, so a slot whose animator this call just
        // ended is not merged.
        val wasRunning = positionAnimator != null && (positionAnimator.isRunning || positionAnimator.isStarted)
        if (wasRunning) {
            val dismissAnimator = layout.positionAnimators[position]
            dismissAnimator?.end()
            AppLog.logDebug("LiveRoomGiftStreamer", "setData dismissAnimator end position=$position")
        }
        // A null or blank combo id never merges, even when both ids are equal.
        if (gift.comboId == giftItem.comboId &&
            giftItem.comboId.isNullOrBlank().not() &&
            !wasRunning
        ) {
            giftItem.comboTotal = gift.comboTotal
            giftItem.comboLuckyGift = gift.comboLuckyGift
            giftItem.singleComboGiftTotal = gift.singleComboGiftTotal
            giftItem.luckyGiftType = gift.luckyGiftType
            giftItem.luckyGiftWonList = gift.luckyGiftWonList
            giftItem.giftAmount = gift.giftAmount
            val hasComboAnimation = Ref.BooleanRef()
            layout.positionAnimators.forEachEntry { key, value ->
                if (value.isStarted || value.isRunning) {
                    value.end()
                    hasComboAnimation.element = true
                    if (layout.debugLog) {
                        AppLog.logDebug("LiveRoomGiftStreamer", "clearData dismissAnimator end position=$key")
                    }
                }
            }
            if (layout.debugLog) {
                AppLog.logDebug(
                    "LiveRoomGiftStreamer",
                    "refreshComboData position=$position item.isCombing=${giftItem.isCombing} " +
                        "comboTotal=${giftItem.comboTotal} " +
                        "currentCombo=${giftItem.currentCombo} " +
                        "sendMessage COMBO_GIFT",
                )
            }
            // Only the first merge while idle bumps currentCombo and schedules the message; later
            // merges while isCombing only refresh the totals.
            if (!giftItem.isCombing) {
                giftItem.currentCombo++
                giftItem.isCombing = true
                // The message code is the position plus 3, so slot 1 sends what=4, delivered after
                // 200.
                layout.sendDelayedMessage(
                    what = position + 3,
                    position = position,
                    delay = 200,
                )
            }
            // The flag is owned by the caller, which reads it after this runs to learn that at
            // least one item took the merge.
            changed.element = true
        }
    }
}
