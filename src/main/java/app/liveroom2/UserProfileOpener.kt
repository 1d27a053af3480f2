/*
 * Opens the given user's profile from the gift list view's activity, and throws
 * IllegalStateException when no Navigator is registered.
 */
package app.liveroom2

import app.nav.Navigator
import com.meldedor.lib.appjoint.AppJoint

internal class UserProfileOpener(private val view: GiftListView) : (String) -> Unit {
    override fun invoke(userId: String) {
        val navigator = AppJoint.i.i(Navigator::class.java)
            ?: throw IllegalStateException("Need impl ${Navigator::class.java.name} interface")
        navigator.openScreen(view.activity, userId, false, false)
    }
}
