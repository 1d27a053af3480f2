/*
 * Ends the win tip animation: when the animation finishes, it runs the given callback and then
 * sets the tips view to GONE, removing it from layout. Start and repeat events are ignored.
 */
package app.anim;

import android.view.View;
import android.view.animation.Animation;

import app.liveroom.mic.RoomPostAction;

import com.meldedor.videocall.live.view.MicGameWonTipsView;

public final class MicGameWonTipsListener implements Animation.AnimationListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final MicGameWonTipsView view;

    public MicGameWonTipsListener(RoomPostAction roomPostAction, MicGameWonTipsView micGameWonTipsView) {
        this.callback = roomPostAction;
        this.view = micGameWonTipsView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The callback runs first, so anything it reads from the view happens while the view is
        // still visible.
        this.callback.invoke();
        this.view.setVisibility(View.GONE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Start events do nothing; all the work happens when the animation ends.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
