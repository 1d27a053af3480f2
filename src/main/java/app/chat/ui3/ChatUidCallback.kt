/*
 * Passes the chat user's uid to onAvatarClick, or null when the user info itself is null.
 */
package app.chat.ui3

import com.meldedor.videocall.lib_commons.model.NimChatUserInfo

class ChatUidCallback(private val host: MessageListCallbacks, private val info: NimChatUserInfo?) : () -> Unit {

    override fun invoke() {
        host.onAvatarClick?.invoke(info?.uid)
    }
}
