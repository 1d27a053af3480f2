/*
 * Runnable that starts the VerticalMarqueeView's scroll animator when one exists and does nothing
 * when the field is null; it is meant to be posted so the start runs later on the UI thread.
 */
package app.anim;

import android.animation.ValueAnimator;

import com.meldedor.videocall.live.view.VerticalMarqueeView;

public final class VerticalMarqueeStarter implements Runnable {
    public final VerticalMarqueeView view;

    public VerticalMarqueeStarter(VerticalMarqueeView verticalMarqueeView) {
        this.view = verticalMarqueeView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ValueAnimator valueAnimator = this.view.scrollAnimator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
