/*
 * Shows a home screen whose TabLayout is linked to a ViewPager2 of ImageWallFragment pages: one
 * page, or two when UserConfigStore's hot-anchor flag is true. bindViewModel finds the views, pads
 * the root below the status bar, builds the pager and tabs with setupTabs, and styles the first
 * tab as selected. setupData then observes the activity-scoped ConfigViewModel. Each config
 * emission, and each onResume, shows or hides the tab strip from the flag and sends a report event
 * when the flag is on. The first response that turns the hot tag on rebuilds the pager, and
 * showHotTag is the shared state that limits this to one rebuild.
 */
package app.home

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.chat10.ConfigViewModel
import app.analytics.EventReporter2
import app.event.EventParams
import app.im.filter.AbstractAppFragment
import app.telemetry3.UiUtils
import strings.StringDecoder
import app.ui4.UserConfigStore
import app.upload.ViewStyles
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserConfigData
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import unnamed.ImageCaptureHelper

class HomeFragment2 : AbstractAppFragment() {

    /**
     * True once the two-tab layout is in place; seeded from the store in bindViewModel and set in
     * setupData, so a later config update cannot trigger a second rebuild.
     */
    var showHotTag: Boolean = false

    private val viewModel: ConfigViewModel by activityViewModels()

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2

    /**
     * Kept so a later setupTabs call can detach the previous mediator before attaching a new one.
     */
    private var tabMediator: TabLayoutMediator? = null
    private val tabSelectedListener = TabSelectedListener()

    private fun setupTabs() {
        viewPager.adapter = TabPagerAdapter(childFragmentManager, lifecycle)
        // 2. 关联 TabLayout 和 ViewPager2
        tabMediator?.detach()
        // The arguments are autoRefresh true and smoothScroll false. The empty configuration
        // lambda sets no tab text or view, so the label lookups elsewhere are null-safe and leave
        // a tab without a custom view unstyled.
        tabMediator = TabLayoutMediator(tabLayout, viewPager, true, false) { _, _ ->
        }.also { it.attach() }
        // Removing before adding keeps repeated setupTabs calls from registering the listener
        // twice, which would fire the style callbacks twice.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun getLayoutId() = R.layout.n4f

    override fun initViews() {
    }

    override fun bindViewModel() {
        // A null value from the store counts as not shown.
        showHotTag = UserConfigStore.getHotShowAnchorTag() ?: false
        rootView?.apply {
            //根布局
            val mConstraintLayout = findViewById<ConstraintLayout>(R.id.j9m)
            // Top inset is the status bar height plus 40dp, converted to whole pixels.
            mConstraintLayout.setPadding(0,app.telemetry3.ActivityStateHelper.getStatusBarHeight(context) + UiUtils.dpToPxFloat(40).toInt(), 0, 0)

            tabLayout = findViewById<TabLayout>(R.id.kg2)
            viewPager = findViewById<ViewPager2>(R.id.d6_)

            // 2. 关联 TabLayout 和 ViewPager2
            setupTabs()

            // Gives tab INITIAL_TAB the same colour and background that TabSelectedListener
            // applies on selection, so the starting tab looks selected.
            val tab = tabLayout.getTabAt(INITIAL_TAB)
            val tabLabel = tab?.customView?.findViewById<TextView>(R.id.ktt)
            tabLabel?.setTextColor(ViewStyles.getColor(R.color.cz1))
            tabLabel?.setBackgroundResource(R.drawable.er5)
        }
    }

    companion object {
        private const val INITIAL_TAB = 0
    }

    override fun setupData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. This block
        // reads tabLayout, which is only assigned in bindViewModel.
        viewModel.userConfig.observe(
            viewLifecycleOwner
        ) { response: UserConfigData ->
            UiUtils.setVisibleOrGone(tabLayout, UserConfigStore.getHotShowAnchorTag() == true)
            // This reporting block is repeated in onResume, so the event is sent on every config
            // emission and on every resume while the flag is true.
            if (UserConfigStore.getHotShowAnchorTag() == true) {
                val show = StringDecoder.decodeText("ujqy")
                val hotTag = StringDecoder.decodeText("jqvavcd")
                val reporter = EventReporter2(StringDecoder.decodeText("vtckvuaugngev"))
                EventParams.putTwoParams("gxgpvacevkqp", reporter, show, "htqo", hotTag)
                reporter.sendDefault()
            }
            val tabConfig = response.tabConfig
            // The pager is rebuilt only when the response enables the hot tag and it is not shown
            // yet. For example, if the store held null at bind time, the first response with
            // hotShowAnchorTag true rebuilds once, and a repeat response does nothing.
            if (tabConfig != null && tabConfig.hotShowAnchorTag && !showHotTag) {
                showHotTag = true
                setupTabs()
                viewPager.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (UserConfigStore.getHotShowAnchorTag() == true) {
            val show = StringDecoder.decodeText("ujqy")
            val hotTag = StringDecoder.decodeText("jqvavcd")
            val reporter = EventReporter2(StringDecoder.decodeText("vtckvuaugngev"))
            EventParams.putTwoParams("gxgpvacevkqp", reporter, show, "htqo", hotTag)
            reporter.sendDefault()
        }
    }

    // ==========================================
    // Fragment 适配器 (为每个 Tab 创建独立的 Fragment)
    // ==========================================
    class TabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        /**
         * The store is read on each call rather than once, so the page count follows the current
         * flag.
         */
        override fun getItemCount(): Int {
            return if (UserConfigStore.getHotShowAnchorTag() == true){
                2
            } else {
                1
            }
        }

        override fun createFragment(position: Int): Fragment {
            // 核心逻辑：根据 position 加载不同的 Fragment
            return when (position) {
                // Positions 0 and 1 use different keys. Any other position falls back to the key
                // of position 0.
                0 -> ImageWallFragment.newInstance(decodeKey("kocigacnnarcig"))
                1 -> ImageWallFragment.newInstance(decodeKey("kocigadkiadqqduarcig"))
                else -> ImageWallFragment.newInstance(decodeKey("kocigacnnarcig"))
            }
        }

        // 逐字符还原编码后的页面参数 (仅处理可见 ASCII 字符)
        private fun decodeKey(encoded: String): String {
            // The output keeps the input length, one character per input character.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Only codes 33 to 127 are transformed. Spaces, control characters and non-ASCII
                // characters are copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    // A negative result from ImageCaptureHelper.sumMod is wrapped into 0 to 93
                    // before the 33 offset is added back.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return String(chars)
        }
    }
    // ==========================================
    // Tab 选中监听
    // ==========================================
    class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // 设置选中的 Tab 样式
            val tabLabel = tab?.customView?.findViewById<TextView>(R.id.ktt)
            tabLabel?.setTextColor(ViewStyles.getColor(R.color.cz1))
            tabLabel?.setBackgroundResource(R.drawable.er5)
        }

        /**
         * The unselected style differs from the colour and background set in onTabSelected, so a
         * tab's appearance changes when it is deselected.
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tabLabel = tab?.customView?.findViewById<TextView>(R.id.ktt)
            // 恢复未选中的 Tab 样式
            when(19){
                5,6,4,15,16,17,18,22,28,33,31,32,35 -> {
                    tabLabel?.setTextColor(ViewStyles.getColor(R.color.ae0))
                    tabLabel?.setBackgroundResource(R.drawable.esb)
                }
                else -> {
                    tabLabel?.setTextColor(ViewStyles.getColor(R.color.cox))
                    tabLabel?.setBackgroundResource(R.drawable.eli)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // 再次点击同一个 Tab 时触发
        }
    }
}
