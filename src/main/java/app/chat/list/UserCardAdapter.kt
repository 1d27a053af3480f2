package app.chat.list

/**
 * The user-card list whose card actions ActionClickListener reports: [onAction] gets the action name
 * and the card's position. No screen in the tree builds the list yet, so it holds only the callback.
 */
class UserCardAdapter {
    @JvmField
    var onAction: (String, Int?) -> Unit = { _, _ -> }
}
