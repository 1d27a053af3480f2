package app.ui3

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * A fragment hosting a pull-to-refresh list; a refresh reloads the list's paging adapter
 * (ActionDispatcher's default onRefresh branch). recyclerView is set by the page that lays it out.
 */
open class ListHostFragment : Fragment() {
    var recyclerView: RecyclerView? = null
}
