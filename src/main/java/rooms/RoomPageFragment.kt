package rooms

import androidx.fragment.app.Fragment

/**
 * A paged room list (ListenerDispatcher2 kind 18 asks for the next page: page + 1, loadingMore,
 * loadData(null)). Its request is not in the tree.
 */
class RoomPageFragment : Fragment() {

    var page: Int = 0

    var loadingMore: Boolean = false

    /** No room request is shown in the tree, so a load only records the cursor it was given. */
    var lastCursor: String? = null

    fun loadData(cursor: String?) {
        lastCursor = cursor
    }
}
