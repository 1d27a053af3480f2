package router

import androidx.fragment.app.FragmentActivity

/**
 * The AppJoint service that opens a viewer's task page from a live room's menu (ListenerDispatcher2
 * on LiveMenuFragment, when the user is neither anchor nor interviewee): the room's host id and
 * room type go with it.
 */
interface TaskLauncher {
    fun open(activity: FragmentActivity, hostId: String?, roomType: Int?)
}
