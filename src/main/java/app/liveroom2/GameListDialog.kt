package app.liveroom2

import androidx.fragment.app.DialogFragment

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
}
