/*
 * Bottom-anchored dialog, as wide as the screen, 428dp tall and with no dimming, that pages rank
 * lists through a ViewPager2 linked to a TabLayout. When c4.isAnchorOrInterviewee() is true, there
 * is one page, GiftListFragment, and a plain title replaces the tabs. Otherwise there are two
 * tabs: GiftListFragment and RankListFragment. The tab titles are built in setupViews, while the
 * page count comes from TabPagerAdapter. The two must match, because the mediator looks up
 * tabTitles by page position. onContentReady reports a page event.
 */
package app.gift5

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.core3.RankManager
import app.dialog.callback.ViewUtils
import app.analytics.EventReporter2
import app.helper.UIHelper
import app.upload.ViewStyles.getString3
import app.upload.ViewStyles.setTabBold
import app.telemetry3.UiUtils
import app.analytics.EventSender
import app.ui.base.BaseDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import app.internal.c4
import unnamed.ImageCaptureHelper

class RankTabsFragment : BaseDialogFragment() {
    override fun setupViews() {
        // When there is no content view, no views are set up at all.
        val _contentView: View? = contentView
        if (_contentView != null) {
            val tvTitle: TextView = _contentView.findViewById(R.id.krn)
            val viewPager2: ViewPager2 = _contentView.findViewById(R.id.k0s)
            val rankTabs = _contentView.findViewById<TabLayout>(R.id.k0r)
            val tvDes: TextView = _contentView.findViewById(R.id.kro)

            // 添加标签页
            val tabTitles: MutableList<String> = ArrayList()
            tabTitles.add(getString3(R.string.hfc))
            // This check must give the same answer as the one in getItemCount. For example, two
            // pages with only one title would make tabTitles[1] throw IndexOutOfBoundsException.
            if (c4.isAnchorOrInterviewee()) {
                ViewUtils.hide(rankTabs)
                ViewUtils.show(tvTitle)
            } else {
                ViewUtils.show(rankTabs)
                ViewUtils.hide(tvTitle)
                tabTitles.add(getString3(R.string.hf_))
            }

            // tabLayout 监听事件
            rankTabs?.addOnTabSelectedListener(RankTabSelectedListener())

            // 设置ViewPager2适配器
            viewPager2.setAdapter(
                TabPagerAdapter(
                    childFragmentManager, lifecycle
                )
            )
            viewPager2.setUserInputEnabled(true)

            // 连接TabLayout和ViewPager2
            TabLayoutMediator(rankTabs, viewPager2, true, false) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            // 默认选中第一页
            viewPager2.setCurrentItem(0)

            // The text is empty when rankConfig is null or has no content text.
            tvDes.text = RankManager.rankConfig?.getContentText() ?: ""
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        // 428dp is converted to pixels, and the fraction is dropped by toInt.
        return UiUtils.dpToPxFloat(428).toInt()
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getLayoutRes(): Int {
        return R.layout.n0m
    }

    override fun onContentReady() {
        // 逐字符解码
        val chars = CharArray(4)
        // This applies the same per-character shift and wrap-around as the argument keys in
        // GiftAnimFragment, with 4 characters here.
        for (index in 0 until 4) {
            var code = "ujqy"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val pageV2 = String(chars)
        val eventValue = EventReporter2(UIHelper.resolve("nkxganwem{aikhvatcpm"))
        // The same EventReporter2 instance is passed in both the second and the fourth position,
        // with the page value between them.
        EventSender.putAndReport("gxgpvacevkqp", eventValue, pageV2, eventValue, false, 3)
    }

    inner class TabPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // Position 0 gives the gift list, and any other position gives the rank list. With a
            // count of 1, only position 0 is ever created.
            return if (position == 0) GiftListFragment() else RankListFragment()
        }

        override fun getItemCount(): Int {
            // MAX_TAB_INDEX is used here as a page count, not as an index. For a user who is not
            // an anchor or interviewee, this gives 2 pages at positions 0 and 1.
            return if (c4.isAnchorOrInterviewee()) 1 else MAX_TAB_INDEX
        }
    }

    /**
     * Bolds a tab's text when it is selected and clears the bold when it is left; reselecting a
     * tab changes nothing.
     */
    class RankTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            setTabBold(tab, true)
            tab.text
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            setTabBold(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val MAX_TAB_INDEX = 2
    }
}
