package app.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.session.HomeTabs
import app.session.ItemViewHolder

/**
 * The home screen's tab switcher: moves the pager of [activity] to a tab position and keeps
 * HomeTabs.currentPosition on the page shown.
 */
class HomeTabController(@JvmField val activity: FragmentActivity, private val viewPager: ViewPager2) {
    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                HomeTabs.currentPosition = position
            }
        })
    }

    /** Shows the tab at [position]; a position outside the pages (-1 for a kind not shown) is ignored. */
    fun selectTab(position: Int) {
        val count = viewPager.adapter?.itemCount ?: 0
        if (position < 0 || position >= count) return
        viewPager.setCurrentItem(position, false)
        HomeTabs.currentPosition = position
    }

    /** Finds the views of a custom tab [view]: its Lottie icon, image and title. */
    fun bindTab(view: View): ItemViewHolder = ItemViewHolder(view)
}
