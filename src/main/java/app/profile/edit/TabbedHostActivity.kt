/*
 * Hosts two FollowFragment pages in a ViewPager2 under a TabLayout. Swiping is turned off, so
 * pages change only through the tabs. initViews reads the "index" extra into selectedIndex, and
 * onPostSetup applies it after the adapter and mediator are attached. Each page receives a page
 * type (1 or 2) and a false flag in its arguments. Tab titles come from two string resources, and
 * ViewStyles restyles a tab title whenever it is selected or unselected.
 */
package app.profile.edit

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.avatar.FollowFragment
import app.dispatch.ListenerDispatcher2
import app.dispatch.SwitchClickListener
import app.ui.base.BaseActivity
import app.ui.binding.MainActivityBinding
import app.upload.ViewStyles
import app.util.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import app.internal.c4

class TabbedHostActivity : BaseActivity() {
    override fun getLayoutRes() = DEFAULT_INDEX
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        MainActivityBinding.inflate(layoutInflater)
    }

    class PageAdapter(
        activity: FragmentActivity
    ) : FragmentStateAdapter(activity) {
        /**
         * Position maps to page type, with 0 giving 1 and 1 giving 2, and the page count follows
         * this list's size.
         */
        val pageTypes: ArrayList<Int> = arrayListOf(1, 2)
        override fun getItemCount() = pageTypes.size
        /**
         * Builds a new fragment for each call, with arguments keyed by decoded strings.
         */
        override fun createFragment(position: Int) = FollowFragment().apply follow@{
            val bundle = Bundle()
            val pageType = pageTypes[position]
            bundle.putInt(AppUtils.decode("hqnnqyav{rg"), pageType)
            bundle.putBoolean(AppUtils.decode("kuahtqoaockp"), false)
            arguments = bundle
        }
    }

    override fun createRootView() = binding.root

    private var selectedIndex = 0

    override fun initViews() {
        // A missing extra falls back to 0, the first tab, and the value is applied in onPostSetup.
        selectedIndex = intent.getIntExtra("index", 0)
    }

    override fun onInitViews() {
        binding.imageView.setOnClickListener(SwitchClickListener(this, DEFAULT_INDEX))
    }

    override fun onPostSetup() {
        val titles = arrayListOf(
            ViewStyles.getString3(R.string.h90),
            ViewStyles.getString3(R.string.h92),
        )
        var showLine = false
        when {
            intArrayOf(7, 8, 9).contains(19) -> showLine = true
        }
        // The tab indicator is removed unless showLine and isAnchorOrInterviewee are both true.
        if (!showLine || !c4.isAnchorOrInterviewee()) {
            binding.tabLayout.setSelectedTabIndicator(null)
        }
        // Reselecting a tab leaves its style unchanged.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                ViewStyles.applyTabTitleStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                ViewStyles.applyTabTitleStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.adapter = PageAdapter(this)
        // Disable swipe gesture
        binding.viewPager.isUserInputEnabled = false
        // Auto refresh is on and smooth scroll is off, so a tab tap jumps straight to its page,
        // and the two titles line up with the two page types.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            false,
            ListenerDispatcher2(titles, DEFAULT_INDEX)
        ).attach()
        // ViewPager2 clamps currentItem to the adapter range, so an index of 5 lands on page 1.
        binding.viewPager.currentItem = selectedIndex
    }

    override fun applyBackground() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
