package app.im.event

import com.netease.nimlib.sdk.msg.model.IMMessage

/** Bus event of a chat message that was sent ([sent]) or changed ([updated]). */
data class NewMessageEvent @JvmOverloads constructor(val sent: IMMessage?, val updated: IMMessage? = null)
