package app.strategy

import app.home.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab configuration for [target]; [kind] 19 is HomeFragment: each tab gets the title of its tab
 * id, as its twin ChatFragment titles its tabs.
 */
class HomeTabTitleStrategy(val target: Any, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as HomeFragment
        tab.setText(fragment.tabIds?.getOrNull(position) ?: 0)
    }
}
