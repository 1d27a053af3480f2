/*
 * Hosts a swipe-to-refresh screen with a tab strip and a ViewPager2 whose pages are built by
 * TabFragmentCreator. A string argument set by newInstance and read in initViews picks one of two
 * modes: a fixed two-page mode that styles tab titles, or a mode whose pages come from a JSON list
 * of PartySubTab read from PrefsStore. bindViewModel binds the layout and then calls
 * loadPartyTabs, which rebuilds the adapter and tab mediator. After that, the selection listener
 * restyles tabs and a main-thread EventBus handler reloads the pages.
 */
package app.guide

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.log.Untracked
import app.dispatch.ListenerDispatcher
import app.im.filter.AbstractAppFragment
import app.args.BundleReader
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PartySubTab
import com.meldedor.videocall.lib_commons.model.TransParams
import androidx.databinding.DataBindingUtil
import app.ui.binding.SwipeRefreshTabsBinding
import events.PartyListRefreshEvent
import app.prefs.JsonUtils
import mathutil.CharMath
import org.greenrobot.eventbus.ThreadMode
import app.ui4.ResourceUtils
import app.callback7.TabConfigurator
import unnamed.ShiftMath
import app.telemetry3.PrefsStore
import app.telemetry3.setVisibleOrGone
import app.chat10.ConfigViewModel

// Rotates each printable ASCII character of an encoded key back into place
private fun decodeChars(encoded: String): CharArray {
    // Characters with codes 33 to 127 go through ShiftMath.shift with an offset of -33, get 94
    // added once if the result is negative, and are raised again by 33; all other characters are
    // copied unchanged, so the output is always as long as the input.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ShiftMath.shift(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

// Rotates each printable ASCII character of an encoded page name back into place
private fun decodePageName(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            // Same steps as decodeChars, but through CharMath.shift with 2 where decodeChars
            // passes -2, and the result is returned as a String.
            var shifted = CharMath.shift(code, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

@Untracked
class PartyTabsFragment : AbstractAppFragment() {

    /**
     * Assigned only in bindViewModel; reading it before then throws
     * UninitializedPropertyAccessException, so setupListeners and loadPartyTabs depend on
     * bindViewModel having run.
     */
    lateinit var binding: SwipeRefreshTabsBinding

    private val viewModel: ConfigViewModel by activityViewModels()

    val tabTitles = listOf(
        ResourceUtils.getString(R.string.q2u),
        ResourceUtils.getString(R.string.hzs)
    )

    /**
     * When true, the page count is fixed at two and tab styling uses title colour and background
     * instead of icon alpha.
     */
    var followPage = false

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.n69

    override fun isArxFragment(): Boolean = true

    override fun getRequestCode(): Int = 0

    override fun initViews() {
        // Without an arguments bundle the let yields null, which is unequal to "follow_page", so
        // followPage stays false.
        followPage =
            arguments?.let { BundleReader.getString(decodeChars("rctv{aycnnav{rg"), it) } == "follow_page"
    }

    override fun setupListeners() {
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A selected tab gets colour ahz and background epz in follow mode, or full icon
                // opacity otherwise; onTabUnselected reverses this with czf, epu and alpha 0.4.
                if (followPage) {
                    val titleView =
                        tab?.customView?.findViewById<TextView>(R.id.ktt)

                    titleView?.setTextColor(ResourceUtils.getColor(R.color.ahz))
                    titleView?.setBackgroundResource(R.drawable.epz)

                } else {
                    val icon = tab?.customView?.findViewById<ImageView>(R.id.jaq)
                    icon?.alpha = 1.0f
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (followPage) {
                    val titleView =
                        tab?.customView?.findViewById<TextView>(R.id.ktt)

                    titleView?.setTextColor(ResourceUtils.getColor(R.color.czf))
                    titleView?.setBackgroundResource(R.drawable.epu)

                } else {
                    val icon = tab?.customView?.findViewById<ImageView>(R.id.jaq)
                    icon?.alpha = 0.4f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.viewPager.setCurrentItem(TABS_INDEX_HOT)

        // The refresh gesture only works while refreshLayout is enabled, which loadPartyTabs
        // allows only for an empty list outside follow mode.
        binding.refreshLayout.setOnRefreshListener {
            ListenerDispatcher(this, 30).onRefresh()
        }
    }

    fun loadPartyTabs() {
        val tabsConfigStr = PrefsStore.getString(
            String(decodeChars("rctv{auwdavcdankuv"))
        ).toString()
        // A missing or malformed JSON value becomes an empty list instead of an exception, which
        // gives zero pages outside follow mode.
        val tabsConfig: List<PartySubTab> = try {
            if (tabsConfigStr.isNotEmpty()) {
                JsonUtils.fromJsonList(PartySubTab::class.java, tabsConfigStr)
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        // An empty list shows the tabsView placeholder and hides the tab strip and pager; one or
        // more entries does the reverse. Follow mode leaves visibility as the layout sets it.
        if (!followPage) {
            binding.tabsView.setVisibleOrGone(tabsConfig.isEmpty())
            binding.tabLayout.setVisibleOrGone(tabsConfig.isNotEmpty())
            binding.viewPager.setVisibleOrGone(tabsConfig.isNotEmpty())
            binding.refreshLayout.isEnabled = tabsConfig.isEmpty()
        }
        // A new adapter is made on each call and captures this call's tabsConfig, so pages match
        // the preference as of the last load.
        binding.viewPager.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {

            override fun createFragment(position: Int): Fragment {
                return if (followPage) {
                    // Position 0 and any position above 1 build the same page, though getItemCount
                    // of 2 means only 0 and 1 are requested.
                    when (position) {
                        0 -> TabFragmentCreator.newInstance(
                            TransParams(decodePageName("hqnnqykpi")), true
                        )

                        1 -> TabFragmentCreator.newInstance(
                            TransParams(decodePageName("lqkpgf")), true
                        )

                        else -> TabFragmentCreator.newInstance(
                            TransParams(decodePageName("hqnnqykpi")), true
                        )
                    }
                } else {
                    // Indexing stays in range because getItemCount returns tabsConfig.size in this
                    // mode.
                    TabFragmentCreator.newInstance(
                        tabsConfig[position].transParams, false
                    )
                }
            }

            override fun getItemCount(): Int {
                if (followPage)
                    return 2
                return tabsConfig.size
            }
        }

        // The previous mediator is detached first so it stops syncing the tab strip with the pager
        // once the new one is attached.
        tabLayoutMediator?.detach()
        // autoRefresh true rebuilds the tabs when adapter data changes; smoothScroll false makes a
        // tab click jump straight to its page.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, false,
            TabConfigurator(6, this, tabsConfig)
        ).also { it.attach() }

        binding.viewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
    }

    override fun bindViewModel() {
        // Either not-null assertion throws if the root view is missing or has no data binding.
        binding = DataBindingUtil.bind<SwipeRefreshTabsBinding>(rootView!!)!!
        loadPartyTabs()

        // Tab 0 gets the same selected styling that onTabSelected applies in the matching mode.
        if (followPage) {
            val titleView = binding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.ktt)
            titleView?.setTextColor(ResourceUtils.getColor(R.color.ahz))
            titleView?.setBackgroundResource(R.drawable.epz)
        } else {
            val icon = binding.tabLayout.getTabAt(0)?.customView?.findViewById<ImageView>(R.id.jaq)
            icon?.alpha = 1.0f
        }

    }

    override fun setupData() {
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPartyListRefresh(event: PartyListRefreshEvent) {
        // Follow mode ignores the event because its two pages do not depend on the stored list.
        if (!followPage) {
            loadPartyTabs()
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
    }

    companion object PartyTabsFactory {

        const val TABS_INDEX_HOT = 0
        private const val OFFSCREEN_PAGE_LIMIT = 1

        fun newInstance(
            transParams: String?
        ): PartyTabsFragment {
            val args = Bundle()
            // Stored under the key initViews reads; "follow_page" selects follow mode, and any
            // other value, including null, selects the stored-list mode.
            args.putString(String(decodeChars("rctv{aycnnav{rg")), transParams)
            val fragment = PartyTabsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
