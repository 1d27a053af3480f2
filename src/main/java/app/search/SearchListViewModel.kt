package app.search

import androidx.lifecycle.ViewModel

/**
 * Search result list: [query] is the text searched, [loader] fetches its pages (ListenerDispatcher
 * kind 3 asks for the next page on load-more).
 */
class SearchListViewModel : ViewModel() {

    var query: String = ""

    val loader = Loader()

    /** No search request is shown in the tree, so a fetch only records what was asked. */
    class Loader {
        var lastQuery: String? = null
        var lastRefresh: Boolean = false

        fun fetch(query: String?, refresh: Boolean) {
            lastQuery = query
            lastRefresh = refresh
        }
    }
}
