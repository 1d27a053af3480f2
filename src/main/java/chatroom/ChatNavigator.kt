package chatroom

import android.content.Context
import android.content.Intent
import app.gift6.LiveTabType
import source.ChatSource

/** Opens the chat page with a user: ChatActivity reads the peer from the "account" extra. */
object ChatNavigator {
    @JvmStatic
    fun open(sessionId: String, mode: DisplayMode, context: Context, source: ChatSource, options: LiveTabType?) {
        // ChatActivity is named, not referenced, so this navigator does not wait on the chat screen's classes.
        val intent = Intent().setClassName(context, "app.chat.ui.ChatActivity")
        intent.putExtra("account", sessionId)
        intent.putExtra("source", source.name)
        intent.putExtra("tab", options?.name)
        intent.putExtra("mode", mode.name)
        context.startActivity(intent)
    }
}
