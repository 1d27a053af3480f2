/*
 * Debounced chat tap: it disables the layout, calls onChatClick, and re-enables the layout 600 ms
 * later.
 */
package app.moment.preview

import android.view.View
import android.widget.LinearLayout

class ProfileLayoutClickListener(
    private val view: LinearLayout,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        activity.onChatClick()
        view.postDelayed(ProfileLayoutClickResetRunnable(view), 600)
    }
}
