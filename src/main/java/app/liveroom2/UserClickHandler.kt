/*
 * Opens the tapped user's profile using the sheet layout's context, and skips users without a uid.
 */
package app.liveroom2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.live.model.UserDetail3
import app.nav.Navigator
import com.meldedor.lib.appjoint.AppJoint

internal class UserClickHandler(private val layout: View) : (UserDetail3) -> Unit {
    override fun invoke(profileInfo: UserDetail3) {
        profileInfo.uid?.let {
            val navigator = AppJoint.i.i(Navigator::class.java)
                ?: throw IllegalStateException("Need impl ${Navigator::class.java.name} interface")
            // Throws ClassCastException unless the layout's context is a FragmentActivity.
            navigator.openScreen(layout.context as FragmentActivity, it, false, false)
        }
    }
}
