/*
 * Logs an event to the host fragment each time the watched animation loops, passing the host's
 * current face-verification value. Start, end and cancel callbacks do nothing.
 */
package app.videocall.ui;

import android.animation.Animator;

import app.crypto.MediaHelper;

public final class AnimRepeatListener implements Animator.AnimatorListener {
    public final VideoCallFragment host;

    public AnimRepeatListener(VideoCallFragment host) {
        this.host = host;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        String str = MediaHelper.decodeText("cnn");
        String str2 = MediaHelper.decodeText("jcpfngHcegFgvgevkqpTguwnv");
        // getFaceVerified is read on every repeat, so each logged event carries the value current
        // at that loop rather than one captured at construction.
        this.host.logEvent(str, str2, this.host.getFaceVerified());
    }
}
