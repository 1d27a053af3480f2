/*
 * Passes the follow message's target user id, read through getTargetUserId, to onAvatarClick if
 * one is set.
 */
package app.chat.ui3

import app.message2.FollowMessage

/**
 * 点击回调：触发父回调
 */
class UserIdCallback(private val host: MessageListCallbacks, private val message: FollowMessage) : () -> Unit {

    override fun invoke() {
        host.onAvatarClick?.invoke(message.getTargetUserId())
    }

}
