/*
 * Opens a confirm dialog from a popup-menu click, titled by whether activity.showFansOnly is set.
 * Its right button runs FansRankRequestAction, which gets the same activity and popup so it can
 * close that popup once the switch returns.
 */
package app.anim2

import android.view.View
import android.widget.PopupWindow
import app.helpers.AppHelper
import app.ui4.getString2
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.user.UserTopFansRankActivity

internal class FansRankDialogAction(
    private val activity: UserTopFansRankActivity,
    private val window: PopupWindow,
) : (View) -> Unit {
    override fun invoke(view: View) =
        AppHelper.showAlertDialog(
            context = activity,
            title = if (activity.showFansOnly) getString2(R.string.q4s) else getString2(R.string.q4m),
            rightText = getString2(R.string.oy8),
            onRightClick = FansRankRequestAction(activity, window)
        )
}
