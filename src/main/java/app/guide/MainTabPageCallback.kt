package app.guide

import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback of [MainTabFragment]'s pager: the selected page becomes the fragment's selectedTab
 * (which onResume and reportTabEvent read) and its page event is sent, as MainTabsFragment does for
 * its own pager.
 */
class MainTabPageCallback(private val fragment: MainTabFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.selectedTab = position
        fragment.handleTabClick()
    }
}
