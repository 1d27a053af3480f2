/*
 * When the float animation ends, stops the marquee on the LiveGameFloatAnimView title and posts a
 * UiTask for that view, with code 11, to the title's message queue. Other animation events are
 * ignored.
 */
package app.anim;

import android.animation.Animator;

import app.ui4.UiTask;

import com.meldedor.videocall.live.view.LiveGameFloatAnimView;

public final class LiveGameFloatAnimListener implements Animator.AnimatorListener {
    public final LiveGameFloatAnimView view;

    public LiveGameFloatAnimListener(LiveGameFloatAnimView liveGameFloatAnimView) {
        this.view = liveGameFloatAnimView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        LiveGameFloatAnimView liveGameFloatAnimView = this.view;
        // Marquee is stopped before the task is posted, so the task runs with scrolling already
        // off.
        liveGameFloatAnimView.getBinding().titleView.setMarquee(false);
        // Posted rather than run now, so the task executes on a later pass of the UI thread, after
        // this end callback has returned.
        liveGameFloatAnimView.getBinding().titleView.post(new UiTask(liveGameFloatAnimView, 11));
    }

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
