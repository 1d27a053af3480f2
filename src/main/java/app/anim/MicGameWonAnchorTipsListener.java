/*
 * Ends the anchor-side win tip animation: when the animation finishes, it runs the given callback
 * and then sets the tips view to GONE, so it no longer takes up layout space. Start and repeat
 * events are ignored.
 */
package app.anim;

import android.view.View;
import android.view.animation.Animation;

import app.liveroom.mic.ErrorLogAction;

import com.meldedor.videocall.live.view.MicGameWonAnchorTipsView;

public final class MicGameWonAnchorTipsListener implements Animation.AnimationListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final MicGameWonAnchorTipsView view;

    public MicGameWonAnchorTipsListener(ErrorLogAction errorLogAction, MicGameWonAnchorTipsView micGameWonAnchorTipsView) {
        this.callback = errorLogAction;
        this.view = micGameWonAnchorTipsView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The callback runs before the view is hidden, so it still sees the tips view in its
        // visible state.
        this.callback.invoke();
        this.view.setVisibility(View.GONE);
    }

    /**
     * Repeat events do nothing; only the end of the animation triggers work.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
