package app.widget2

import app.telemetry3.ActivityStateHelper
import com.meldedor.videocall.internal.widget.NotificationInnerView

/** NotificationInnerView's status bar height (px), read once from its context: the card slides in just below it. */
class ContextDensitySupplier(private val view: NotificationInnerView) : () -> Float {
    override fun invoke(): Float = ActivityStateHelper.getStatusBarHeight(view.context).toFloat()
}
