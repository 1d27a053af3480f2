/*
 * Writes each int it receives into the activity's timeText, formatted by UiUtils.formatElapsed.
 */
package app.anim2

import app.telemetry3.UiUtils
import com.meldedor.videocall.internal.activity.user.UserTopIdolRankActivity

internal class IdolRankValueBinder(
    private val activity: UserTopIdolRankActivity,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.binding.timeText.text = UiUtils.formatElapsed(value)
    }
}
