package app.chat7

import app.presenter.Presenter
import app.presenter.PresenterState

/**
 * The chat-room client of the float live room (PipCallController.clientProvider): joins, leaves and
 * listens through the chat-room presenter it is given.
 */
class RoomJoinManager(
    private val presenter: Presenter<ChatMessageModel, PresenterState>,
) : Presenter<ChatMessageModel, PresenterState> by presenter
