package usercard

import android.app.Activity
import com.meldedor.videocall.lib_commons.model.UserInfo

/** The AppJoint service that shows a user's profile card over the current page. */
interface UserCardService {
    /** The card of [userId] (a web page asks for it). */
    fun showUserCard(activity: Activity, userId: String)

    /** The card of [uid], opened from a room page; [entrySource] names where it was tapped (for the report). */
    fun showUserCard(activity: Activity, uid: String, entrySource: String)

    /**
     * The card of [userInfo], tapped on [pageName] while in a room of [roomType] (-1: none); [uids] are the users of
     * the list it was tapped in, so the card can page through them.
     */
    fun showUserCard(activity: Activity, userInfo: UserInfo, pageName: String, roomType: Int, uids: List<String?>)
}
