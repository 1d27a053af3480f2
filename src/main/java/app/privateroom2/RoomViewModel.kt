package app.privateroom2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privateroom4.RoomNameInfo
import app.privateroom4.RoomNameList

/**
 * State of the guess-game dialogs (InfoDialog, ListPickerDialog), each scoped to its dialog. The
 * jobs the dialogs launch (GuessGameJob, FetchRoomUsersJob, StartGuessGame) fill it.
 */
class RoomViewModel : ViewModel() {

    /** A finished request; true closes InfoDialog. */
    val loadState = MutableLiveData<Boolean>()

    /** The names of the page on screen. */
    val roomListState = MutableLiveData<List<RoomNameInfo>>()

    /** The result of a guess; ListPickerDialog closes on a true result. */
    val guessState = MutableLiveData<Any>()

    /** The fetched pages and the index of the one shown. */
    var themes: List<RoomNameList>? = null
    var page = 0

    /** Ids of every page shown, handed to ListPickerDialog's dismiss callback. */
    val selectedIds: MutableSet<String> = LinkedHashSet()
}
