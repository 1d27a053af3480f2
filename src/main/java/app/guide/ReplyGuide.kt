package app.guide

import android.app.Activity

/**
 * The reply guide of the private chat: the sessions already replied to and how many replies were
 * counted (PrivateChatFragment.sendMessage adds to both and persists the count).
 */
object ReplyGuide {
    @JvmField
    val repliedIds: MutableSet<String> = HashSet()

    @JvmField
    var disabled: Boolean = false

    @JvmField
    var replyCount: Int = 0

    @JvmField
    var threshold: Int = 0

    @JvmField
    var logTag: String = "ReplyGuide"

    /** The guide popup shown after a reply is counted. No popup content is in the program: showing it does nothing. */
    object Popup {
        enum class Type { REPLY_ANCHOR }

        @JvmStatic
        fun show(activity: Activity, type: Type) {
        }
    }
}
