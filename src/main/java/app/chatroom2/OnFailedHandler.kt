/*
 * Passes each integer failure code straight to the owner's messageCallback.onFailed.
 */
package app.chatroom2

class OnFailedHandler(val owner: ChatRoomPresenter) : ((Int) -> Unit) {

    override fun invoke(code: Int) {
        owner.messageCallback.onFailed(code)
    }
}
