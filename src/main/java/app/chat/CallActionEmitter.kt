package app.chat

/**
 * The chat helper of a private chat opened as a live-room dialog (ChatViewModel builds it instead
 * of ChatRoomPresenter for ChatScreenType.LiveDialog): it holds the room id and the room kind
 * ("live", "game" or "party") it was opened from.
 */
class CallActionEmitter(val roomId: String, val roomKind: String)
