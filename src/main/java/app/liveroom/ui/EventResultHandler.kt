package app.liveroom.ui

import app.chat7.ChatMessageModel
import app.state3.ResultHolder

/** Hands a dispatched chat-room event to the controller's result handling (by its status). */
class EventResultHandler(private val controller: PipCallController) : (ResultHolder<ChatMessageModel>) -> Unit {
    override fun invoke(result: ResultHolder<ChatMessageModel>) {
        controller.onSuccess(result)
    }
}
