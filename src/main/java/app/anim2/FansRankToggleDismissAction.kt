/*
 * Ignores the response value: on any data it inverts activity.showFansOnly, then dismisses the
 * popup that started the switch.
 */
package app.anim2

import android.widget.PopupWindow
import com.meldedor.videocall.internal.activity.user.UserTopFansRankActivity

internal class FansRankToggleDismissAction(
    private val activity: UserTopFansRankActivity,
    private val window: PopupWindow,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        activity.showFansOnly = !activity.showFansOnly
        window.dismiss()
    }
}
