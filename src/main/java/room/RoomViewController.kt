package room

import android.app.Activity

/**
 * Called by UserInfoActivity.onCreate with the new activity. No caller shows what is attached to
 * it, so attaching does nothing.
 */
object RoomViewController {
    @JvmStatic
    fun attach(activity: Activity) {
    }
}
