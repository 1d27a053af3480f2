package app.chatroom2

class OnCompleteHandler(val owner: ChatRoomPresenter) : (() -> Unit) {

    override fun invoke() {
        // Completion makes the same onSendSuccess call that OnMessageReceived makes.
        owner.onSendSuccess()
    }
}
