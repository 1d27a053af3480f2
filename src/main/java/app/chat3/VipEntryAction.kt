package app.chat3

/**
 * What the private chat's VIP-entry dialog runs after its confirm button (VipChatButtonListener)
 * has opened the VIP card page; nothing in the tree says it does more.
 */
object VipEntryAction : () -> Unit {
    override fun invoke() {
    }
}
