package app.chatroom2

class OnCompleteHandler(val owner: ChatRoomPresenter) : (() -> Unit) {

    override fun invoke() {
        // Completion makes the same notifySendFailed call that OnMessageReceived makes.
        owner.notifySendFailed()
    }
}
