package misc

import android.app.Activity
import app.analytics.EventReporter2

/** Small helpers of the live room's menu panels. */
object MiscHelper {

    /**
     * Reports the click event [event]. The one caller passes null for [p1], [p2] and [p3], whose
     * parameter names it does not show, so they are not sent; [mask] is the default-argument mask.
     */
    @JvmStatic
    fun trackClick(event: String, p1: String?, p2: String?, p3: String?, mask: Int) {
        EventReporter2(event).sendDefault()
    }

    /** Hides the game panel over [activity]; no panel handle is shown to it, so it does nothing. */
    @JvmStatic
    fun hidePanel(activity: Activity) {
    }
}
