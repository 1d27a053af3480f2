/*
 * Runs on any response data, whatever its value: inverts activity.isIdol, then dismisses the popup
 * held since the menu click.
 */
package app.anim2

import android.widget.PopupWindow
import com.meldedor.videocall.internal.activity.user.UserTopIdolRankActivity

internal class IdolRankToggleDismissAction(
    private val activity: UserTopIdolRankActivity,
    private val window: PopupWindow,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        activity.isIdol = !activity.isIdol
        window.dismiss()
    }
}
