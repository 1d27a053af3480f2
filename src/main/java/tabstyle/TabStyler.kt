package tabstyle

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import tablayout.TabViews

/** The name ListenerDispatcher2 uses for tablayout.TabViews' text tabs; both members hand on to it. */
object TabStyler {

    @JvmStatic
    fun style(highlighted: Boolean): TabViews.Style = TabViews.styleFor(highlighted)

    @JvmStatic
    fun bind(fragment: Fragment, tab: TabLayout.Tab, title: Int, style: TabViews.Style) =
        TabViews.setupTab(fragment, tab, title, style)
}
