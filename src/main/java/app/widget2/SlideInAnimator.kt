package app.widget2

import android.animation.ObjectAnimator
import android.view.View
import com.meldedor.videocall.internal.widget.NotificationInnerView

/** The one animator that slides a NotificationInnerView in and out along Y; callers set its values before start. */
class SlideInAnimator(private val view: NotificationInnerView) : () -> ObjectAnimator {
    override fun invoke(): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f).setDuration(view.animDuration)
}
