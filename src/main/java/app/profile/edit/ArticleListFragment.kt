package app.profile.edit

import android.view.View
import androidx.fragment.app.Fragment
import app.chat.list.DateTabAdapter

/**
 * A list page under a strip of date tabs (ListenerDispatcher kind 2 handles a tab click: select,
 * redraw, then FollowTask); what the page lists is not in the tree.
 */
class ArticleListFragment : Fragment() {

    private val dateTabs = DateTabAdapter()

    fun getTabAdapter(): DateTabAdapter = dateTabs

    /** The page's root view, null before it is created. */
    val contentView: View?
        get() = view
}
