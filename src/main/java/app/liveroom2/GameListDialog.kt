package app.liveroom2

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter2.GameBannerAdapter
import app.browse.RoomViewModel2

/**
 * The room's game list dialog. A click on an entry reports [reportParams] and opens the entry's
 * key through [onOpenEntry], set by whoever shows the dialog (DispatchHandler).
 */
class GameListDialog : DialogFragment() {

    /** The tracking parameters the dialog's clicks are reported with. */
    var params: Map<String, String> = emptyMap()

    var onOpenEntry: ((String) -> Unit)? = null

    fun reportParams(): Map<String, String> = params

    fun openEntry(key: String) {
        onOpenEntry?.invoke(key)
    }

    /** The game banner over the list; its page clicks go to ActionDispatcher mode 24. */
    var bannerAdapter: GameBannerAdapter? = null

    private val selection = GameSelection()

    /** The list's selection (picked game, the room it opens in). */
    fun gameViewModel(): GameSelection = selection

    /** The activity's room game requests; null while the dialog is not attached. */
    val roomViewModel: RoomViewModel2?
        get() = activity?.let { ViewModelProvider(it)[RoomViewModel2::class.java] }

    /** The owner the banner's game-open request is observed with. */
    val lifecycleOwner: LifecycleOwner
        get() = this

    /** The host a game-open request runs for. */
    fun loadingHost(): Any = this
}
