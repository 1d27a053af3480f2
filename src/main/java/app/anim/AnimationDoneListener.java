/*
 * Turns an Animator end event into a boolean callback: when the animation ends it writes a debug
 * log entry and invokes the stored function with true.
 */
package app.anim;

import android.animation.Animator;

import app.crypto.MediaHelper;
import app.liveroom.ui.MicStateCallback;
import app.ui4.AppLog;

public final class AnimationDoneListener implements Animator.AnimatorListener {
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Cancel, repeat and start do nothing; a cancelled Animator still reports end afterwards, so
     * the callback also fires on cancel.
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

    public AnimationDoneListener(MicStateCallback micStateCallback) {
        this.callback = micStateCallback;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        String str = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("IgoDqzCpkoXkgy"), MediaHelper.decodeText("rnc{OcikeCpko qpGpf"));
        // The argument is always Boolean.TRUE; this listener never passes false.
        this.callback.invoke(Boolean.TRUE);
    }
}
