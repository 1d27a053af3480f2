package feed

import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter

/** A paged feed page: [reload] (pull-to-refresh) refreshes the [pager] list. */
class FeedFragment : Fragment() {

    var pager: PagingDataAdapter<*, *>? = null

    fun reload(showRefreshing: Boolean) {
        pager?.refresh()
    }
}
