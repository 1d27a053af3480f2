package app.user

import android.app.Activity
import app.gift6.LiveTabType
import app.util.ImageUtils

/** Page helpers of the chat screen (ChatActivity). */
object Formats {
    object CarrierNames {
        /** Opens the chat page with [username] on [tab]; no source page goes along. */
        @JvmStatic
        fun openTab(activity: Activity, username: String?, tab: LiveTabType) {
            ImageUtils.openChatPage(activity, username ?: "", null, tab)
        }
    }
}
