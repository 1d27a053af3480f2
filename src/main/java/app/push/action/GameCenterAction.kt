package app.push.action

/** Opens a game: its id, dialog text and cover, and the card's text and icon. */
class GameCenterAction(
    val extraId: String?,
    val endImageUrl: String?,
    val title: String?,
    val content: String?,
    val iconId: String?,
) : PushAction()
