/*
 * Runs when a combo animation ends: it copies the shared combo counter into the gift, asks the
 * layout to re-check the item at its position with a 400 delay, then posts the combo lucky gift
 * and won updates. Cancel, repeat and start do nothing.
 */
package app.gift

import android.animation.Animator
import com.meldedor.lib.gift.view.LiveRoomGiftStreamerLayout
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift
import kotlin.jvm.internal.Ref

class ComboEndListener(
    private val gift: StreamerGift,
    private val comboRef: Ref.IntRef,
    private val layout: LiveRoomGiftStreamerLayout,
    private val position: Int,
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        // comboRef is shared with whoever counts combo taps, so the gift takes the count reached
        // at the moment the animation stops.
        gift.currentCombo = comboRef.element
        layout.checkShowItem(gift, position, 400)
        layout.postComboLuckyGift(gift)
        LiveRoomGiftStreamerLayout.postLuckyGiftWon(gift)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
