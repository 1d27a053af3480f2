package app.privateroom2

import app.net.result.Success
import app.privateroom3.AccountHolder
import app.privateroom4.RoomNameList
import app.ui4.AppLog

/**
 * ListPickerDialog's load of the question groups of the live room [liveId] (PrivateRoomApi
 * getRoomMembers). The groups become [viewModel].themes and the first one is shown, its titles
 * joining selectedIds, as the dialog's next button does for the later pages.
 */
class FetchRoomUsersJob(
    private val liveId: String,
    private val viewModel: RoomViewModel,
    private val fromBeginning: Boolean,
) {
    suspend fun invoke() {
        val result = AccountHolder.account.getRoomMembers(liveId, emptyList())
        if (result !is Success<*>) {
            AppLog.log("FetchRoomUsersJob", "getRoomMembers: $result fromBeginning=$fromBeginning")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val themes = (result as Success<List<RoomNameList>>).value
        viewModel.themes = themes
        viewModel.page = 0
        themes.firstOrNull()?.let { theme ->
            viewModel.roomListState.postValue(theme.names)
            viewModel.selectedIds.addAll(theme.getTitles())
        }
    }
}
