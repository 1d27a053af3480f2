package app.guide

import androidx.fragment.app.DialogFragment
import app.live.model.UserInfo2

/**
 * The user info card, added by FragmentNavigator.openScreen with the target uid, entrance and the
 * two source flags as arguments, and dismissed by DismissReportAction. Its layout and binding are
 * not named anywhere in the tree, so it adds no content of its own.
 */
class UserCardDialog : DialogFragment() {

    /** The user the card shows, once it is known. */
    var userInfo: UserInfo2? = null

    /** Refreshes the follow button for [userInfo]; the card has no view of its own to refresh. */
    fun updateFollowButton() {
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
