/*
 * When a result animation finishes, swaps the GuessGameResultView from its Lottie animation to its
 * static image, clears the visible flag on the bound item, and logs the view's position and item.
 * Cancel, repeat and start events are ignored.
 */
package app.anim;

import android.animation.Animator;

import app.crypto.MediaHelper;
import app.dialog.callback.ViewUtils;
import app.feed.NumberedTitleFeedItem;
import app.ui4.AppLog;

import com.meldedor.videocall.live.view.GuessGameResultView;

public final class GuessResultAnimListener implements Animator.AnimatorListener {
    public final GuessGameResultView view;

    public GuessResultAnimListener(GuessGameResultView guessGameResultView) {
        this.view = guessGameResultView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        GuessGameResultView guessGameResultView = this.view;
        // The view is hidden before the image is shown, so the two are never visible together.
        ViewUtils.hide(guessGameResultView.getBinding().lottieView);
        ViewUtils.show(guessGameResultView.getBinding().imageView);
        NumberedTitleFeedItem item = guessGameResultView.getItem();
        if (item != null) {
            // Cleared so the item no longer counts as visible; when no item is bound, this step is
            // skipped but the view swap still happens.
            item.visible = false;
        }
        String str = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("IwguuIcogTguwnvXkgy"), MediaHelper.decodeText("qpGpf rqukvkqp<") + guessGameResultView.getPosition() + MediaHelper.decodeText(" kvgo?") + guessGameResultView.getItem());
    }

    /**
     * A cancelled Animator also reports end, so a cancel still swaps the views.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
