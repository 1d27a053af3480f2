package more

import androidx.fragment.app.Fragment

/** A list page with load-more (ListenerDispatcher2's default load-more case); its request is not in the tree. */
class MoreListFragment : Fragment() {

    var loadMoreCount: Int = 0

    fun loadMore() {
        loadMoreCount++
    }
}
