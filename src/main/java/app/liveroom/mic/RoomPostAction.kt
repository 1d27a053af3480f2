/*
 * Queues a DeferredAction built with the controller, the index and 2 onto the controller's
 * handler.
 */
package app.liveroom.mic

import app.session.DeferredAction

class RoomPostAction(private val controller: MicGameWonTipsController, private val index: Int) : () -> Unit {

    override fun invoke() {
        controller.handler.post(DeferredAction(controller, index, 2))
    }

}
