/*
 * Passes each throwable straight to the owner's messageCallback.onException, unwrapped.
 */
package app.chatroom2

class OnErrorHandler(val owner: ChatRoomPresenter) : ((Throwable) -> Unit) {

    override fun invoke(throwable: Throwable) {
        owner.messageCallback.onException(throwable)
    }
}
