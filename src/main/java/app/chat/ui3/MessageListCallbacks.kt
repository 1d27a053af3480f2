package app.chat.ui3

/**
 * Host of the message-list callbacks that the click spans and callbacks of this package call;
 * each callback is null (the click does nothing) until the screen sets it.
 */
class MessageListCallbacks {
    /** The room the messages belong to; the click spans track their clicks with it. */
    @JvmField
    var roomTag: String? = null

    /** A user name in a message was clicked; gets the user's uid. */
    @JvmField
    var onUserClick: ((String?) -> Unit)? = null

    /** An avatar was clicked; gets the user's id. */
    @JvmField
    var onAvatarClick: ((String?) -> Unit)? = null

    /** The action button of a row was clicked; gets the user's id and nickname. */
    @JvmField
    var onActionClick: ((String?, String?) -> Unit)? = null

    /** The empty view was clicked. */
    @JvmField
    var onEmptyClick: (() -> Unit)? = null

    /** The list asks its host to close. */
    @JvmField
    var onDismiss: (() -> Unit)? = null
}
