package app.roomstate

/**
 * The room screen's shared UI state, reset by LiveDialogPresenter before it opens the room
 * background dialog. No caller stores anything in it yet, so reset has nothing to clear.
 */
class RoomUiState {

    fun reset() {
    }

    companion object {
        @JvmStatic
        val instance: RoomUiState = RoomUiState()
    }
}
