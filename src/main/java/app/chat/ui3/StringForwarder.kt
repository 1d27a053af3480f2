/*
 * Passes the given user id to onAvatarClick; when that callback is null, it does nothing.
 */
package app.chat.ui3

/**
 * 头像点击回调：触发父回调
 */
class StringForwarder(private val host: MessageListCallbacks) : (String) -> Unit {

    override fun invoke(userId: String) {
        host.onAvatarClick?.invoke(userId)
    }

}
