/*
 * Opens a confirm dialog from a popup-menu click, titled by whether activity.isIdol is set. Its
 * right button runs IdolRankRequestAction, which keeps the same activity and popup so it can close
 * that popup once the switch returns.
 */
package app.anim2

import android.view.View
import android.widget.PopupWindow
import app.helpers.AppHelper
import app.ui4.getString2
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.user.UserTopIdolRankActivity

internal class IdolRankDialogAction(
    private val activity: UserTopIdolRankActivity,
    private val window: PopupWindow,
) : (View) -> Unit {
    override fun invoke(view: View) =
        AppHelper.showAlertDialog(
            context = activity,
            title = if (activity.isIdol) getString2(R.string.q4r) else activity.getString(R.string.q4t),
            rightText = getString2(R.string.oy8),
            onRightClick = IdolRankRequestAction(activity, window)
        )
}
