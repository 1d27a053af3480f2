package app.vip

/**
 * How many VIP-entry dialogs the private chat has shown; set from the stored send count on entry and
 * raised each time the dialog is built (PrivateChatFragment).
 */
object VipDialogCounter {
    @JvmField
    var shownCount = 0
}
