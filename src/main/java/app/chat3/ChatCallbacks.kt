package app.chat3

import app.dialog.callback.ViewUtils
import app.pay.PayTrigger

/** The input panel's send check: PrivateChatFragment.checkCanChat. */
class SendCheckCallback(private val fragment: PrivateChatFragment) : (PayTrigger, Boolean) -> Boolean {
    override fun invoke(trigger: PayTrigger, fromInput: Boolean): Boolean = fragment.checkCanChat(trigger, fromInput)
}

/** The input panel opened the gift panel: the gift hint layout is hidden (as its own tap does). */
class GiftCallback(private val fragment: PrivateChatFragment) : () -> Unit {
    override fun invoke() = ViewUtils.hide(fragment.giftPanelLayout)
}

/** The input panel's private room button: PrivateChatFragment.startPrivateRoomCall. */
class PrivateRoomCallback(private val fragment: PrivateChatFragment) : () -> Unit {
    override fun invoke() = fragment.startPrivateRoomCall()
}

/** The keyboard opened or closed: when it opens the message list scrolls to the bottom. */
class KeyboardCallback(private val fragment: PrivateChatFragment) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (shown) {
            fragment.messageListPanel?.scrollToBottom()
        }
    }
}
