package app.chat3

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Told when the private chat's history first loads: the call source is taken from the newest message. */
class FirstLoadCallback(private val fragment: PrivateChatFragment) : MessageListPanelEx.FirstLoadCallback {
    override fun onLoad(messages: List<IMMessage>) {
        fragment.setCallFrom()
    }

    override fun onLoadPre(messages: List<IMMessage>) {
    }
}
