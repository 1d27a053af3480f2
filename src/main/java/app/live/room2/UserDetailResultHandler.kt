package app.live.room2

import app.live.model.ListType
import app.live.model.LiveRoomInfo2
import app.live.model.UserDetail2

/**
 * Receives the detail (live_user/home) that UserListFragment fetches when a row is tapped, with
 * the tapped row, the list it came from and the fragment's arguments.
 */
internal class UserDetailResultHandler(
    val item: UserDetail2,
    val adapter: UserListAdapter,
    val position: Int,
    val type: ListType,
    val fromMic: Int,
    val fragment: UserListFragment,
    val anchorId: String,
) : (LiveRoomInfo2?) -> Unit {

    /** No screen for one user's detail is known, so the result is only received. */
    override fun invoke(detail: LiveRoomInfo2?) {
    }
}
