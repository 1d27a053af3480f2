package app.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Gives each tab the title at its position in [titles] as plain text (PagerFragment's withdraw
 * tabs, whose TabSelectedListener restyles that text); a position past the list leaves the tab
 * without text. [kind] is the caller's tab style (2 there).
 */
class TabTitleStrategy(private val titles: List<*>, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles.getOrNull(position) as CharSequence?
    }
}
