/*
 * Ties icon visibility on a PkResultHolder to an animation: statusIcon becomes invisible when the
 * animation starts, and rightIcon is shown when it ends.
 */
package app.priletec;

import android.animation.Animator;
import android.widget.ImageView;

import app.dialog.callback.ViewUtils;

public final class EffectAnimatorListener implements Animator.AnimatorListener {
    public final PkResultHolder host;

    public EffectAnimatorListener(PkResultHolder host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ViewUtils.makeInvisible(host.statusIcon == null ? null : host.statusIcon);

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewUtils.show(host.rightIcon == null ? null : host.rightIcon);
    }

    /**
     * Does nothing here; the framework follows a cancel with onAnimationEnd, so rightIcon is still
     * shown.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
