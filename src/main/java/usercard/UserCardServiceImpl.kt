package usercard

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.nav.Navigator
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * The AppJoint implementation of [UserCardService]: the card is the user card dialog that the
 * [Navigator] service adds over a [FragmentActivity] (FragmentNavigator.openScreen); over any other
 * activity no card is shown.
 */
class UserCardServiceImpl : UserCardService {
    override fun showUserCard(activity: Activity, userId: String) {
        val host = activity as? FragmentActivity ?: return
        val navigator = AppJoint.getService(Navigator::class.java)
            ?: throw IllegalStateException("Need impl ${Navigator::class.java.name} interface")
        navigator.openScreen(host, userId, false, false)
    }

    override fun showUserCard(activity: Activity, uid: String, entrySource: String) {
        showUserCard(activity, uid)
    }

    override fun showUserCard(activity: Activity, userInfo: UserInfo, pageName: String, roomType: Int, uids: List<String?>) {
        showUserCard(activity, userInfo.getUid() ?: "")
    }
}
