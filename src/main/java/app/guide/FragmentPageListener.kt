package app.guide

import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback of [ChatFragment]'s pager: the selected page becomes the fragment's current tab,
 * its load is dispatched and its page view is reported, as MainTabPageCallback does for its pager.
 */
class FragmentPageListener(private val fragment: ChatFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.currentTabIndex = position
        fragment.dispatchTabSelected(position)
        fragment.reportPageView()
    }
}
