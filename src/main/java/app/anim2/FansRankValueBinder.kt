package app.anim2

import app.telemetry3.UiUtils
import com.meldedor.videocall.internal.activity.user.UserTopFansRankActivity

internal class FansRankValueBinder(
    private val activity: UserTopFansRankActivity,
) : (Int) -> Unit {
    /**
     * Shows the value in timeText as formatted by UiUtils.formatElapsed.
     */
    override fun invoke(value: Int) {
        activity.binding.timeText.text = UiUtils.formatElapsed(value)
    }
}
