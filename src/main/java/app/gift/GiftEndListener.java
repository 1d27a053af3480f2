/*
 * Runs two layout steps when its animation ends and ignores the other callbacks: it first posts
 * the item's gift through postComboLuckyGift, then calls checkShowItem for that gift and the
 * item's position, passing 400L.
 */
package app.gift;

import android.animation.Animator;

import app.combo.ComboAnimData;

import com.meldedor.lib.gift.view.LiveRoomGiftStreamerLayout;

public final class GiftEndListener implements Animator.AnimatorListener {
    public final LiveRoomGiftStreamerLayout layout;
    public final ComboAnimData item;

    public GiftEndListener(LiveRoomGiftStreamerLayout layout, ComboAnimData item){
        this.layout = layout;
        this.item = item;
    }
    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android's Animator also calls onAnimationEnd after onAnimationCancel, so a cancelled
        // animation still reaches these calls.
        layout.postComboLuckyGift(item.gift);
        layout.checkShowItem(item.gift,item.position,400L);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }
}
