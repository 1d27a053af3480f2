/*
 * Hosts a ViewPager2 of LiveWallFragment pages under a TabLayout, and shows one page or two
 * depending on UserConfigStore.getLiveShowAnchorTag(). bindViewModel finds the views, pads the
 * header and calls setupViewPager, which builds the adapter, the tab mediator and the selection
 * listener. setupData then watches the shared ConfigViewModel and rebuilds the pager when the live
 * tag first turns true. onResume sends an analytics event whenever the tag is true. setupViewPager
 * dereferences tabLayout and viewPager with !!, so it must run only after bindViewModel has
 * assigned them.
 */
package app.guide

import app.chat.MessageHelper
import app.ui4.UserConfigStore
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventReporter2
import app.chat.Diagnostics
import app.chat10.ConfigViewModel
import app.crypto.StringTable
import app.im.filter.AbstractAppFragment
import app.telemetry3.ViewUtils
import app.ui4.AppLogs
import app.ui4.SwitchConfigStore
import app.upload.ViewStyles
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import unnamed.ImageCaptureHelper

class TabsFragment : AbstractAppFragment() {

    companion object {
        /**
         * Index of the tab that bindViewModel styles as selected; also passed to
         * Diagnostics.getStringTable to pick the position of the first custom tab.
         */
        const val INITIAL_TAB = 0
    }

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    /**
     * The mediator and listener are kept so that the next setupViewPager call can detach or remove
     * them before it attaches new ones.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Holds the tag as last read, so setupData can tell when the tag has just turned
     * true.
     */
    private var showsLiveTabs: Boolean = false
    private val viewModel: ConfigViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.n4k

    override fun initViews() {}

    /**
     * Can run more than once, from bindViewModel and again from setupData, so it first undoes the
     * previous mediator and listener; otherwise each rebuild would stack another selection
     * listener on the same TabLayout.
     */
    private fun setupViewPager() {
        tabMediator?.detach()
        tabSelectedListener?.let { tabLayout!!.removeOnTabSelectedListener(it) }
        val adapter = TabPagerAdapter(childFragmentManager, lifecycle)
        viewPager!!.adapter = adapter
        // With autoRefresh true, the mediator rebuilds the tabs whenever the adapter reports a
        // data change, and with smoothScroll false, tab clicks jump straight to the page.
        val mediator = TabLayoutMediator(
            tabLayout!!,
            viewPager!!,
            true,
            false,
            TabLayoutMediator.TabConfigurationStrategy {
                    tab, position ->
                when (position) {
                    // Positions are matched against values from Diagnostics.getStringTable, not
                    // against plain indices; any position that matches neither gets no custom
                    // view.
                    Diagnostics.getStringTable(INITIAL_TAB) -> {
                        if (UserConfigStore.getLiveShowAnchorTag() == true) {
                            tab.customView = InstrumentUtils.adaptToGrayBigModeUpCenter(
                                context,
                                R.layout.zwmz,
                                UserConfigStore.getLiveNormalText()
                            )
                        } else {
                            tab.customView = InstrumentUtils.adaptToGrayBigModeUpCenter(
                                context,
                                R.layout.zwmz,
                                UserConfigStore.getLiveNormalText()
                            )
                        }

                    }

                    Diagnostics.getStringTable(24) -> {
                        val normalFlag =
                            ViewUtils.configStatus(SwitchConfigStore.getNormalSwitch())
                        val liveShowFlag = UserConfigStore.getLiveShowAnchorTag() != true
                        tab.customView = if (normalFlag || liveShowFlag) {
                            InstrumentUtils.adaptToGrayBigModeUpCenter(
                                context,
                                R.layout.zwmz,
                                UserConfigStore.getLiveNormalText()
                            )
                        } else {
                            InstrumentUtils.adaptToGrayBigModeUpCenter(
                                context,
                                R.layout.zwmz,
                                UserConfigStore.getLiveNormalText()
                            )
                        }
                    }

                    else -> {}
                }
            }
        )
        // attach() creates one tab per adapter item and runs the strategy above for each, so
        // getItemCount decides how many tabs appear.
        mediator.attach()
        tabMediator = mediator
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every lookup is null-safe, so a tab without a custom view, or without a ktt
                // TextView in it, is left unstyled.
                val tabText = tab?.customView?.findViewById<TextView>(R.id.ktt)
                tabText?.setTextColor(ViewStyles.getColor(R.color.cz1))
                tabText?.setBackgroundResource(R.drawable.er5)
            }

            // Restyles the text of the tab that lost the selection, with the colour and background
            // picked by the branch below.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabText = tab?.customView?.findViewById<TextView>(R.id.ktt)
                val array = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)
                val containsTwo = array.any {
                    19 == it
                }
                if (containsTwo) {
                    tabText?.setTextColor(ViewStyles.getColor(R.color.ae0))
                    tabText?.setBackgroundResource(R.drawable.esb)
                } else {
                    tabText?.setTextColor(ViewStyles.getColor(R.color.cox))
                    tabText?.setBackgroundResource(R.drawable.eli)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        tabSelectedListener = listener
        // The listener is added after attach(), so it does not fire for the tab that is already
        // selected; bindViewModel styles that tab by hand.
        tabLayout!!.addOnTabSelectedListener(listener)
    }

    override fun bindViewModel() {
        // Seeds the last-seen tag before setupData's observer runs, so only a later change from
        // false to true triggers a rebuild.
        showsLiveTabs = UserConfigStore.getLiveShowAnchorTag() == true
        rootView?.let {
            // The top padding is the status bar height (getLazyId) plus 40 dp, truncated to whole
            // pixels. For example, 63 px at density 2.75 gives 63 + 110 = 173 px.
            val statusBarHeight = getLazyId() + ViewUtils.UiUtils.dpToPxFloat(40).toInt()
            val seekBar = it.findViewById<ConstraintLayout>(R.id.jpb)
            seekBar.setPadding(0, statusBarHeight, 0, 0)
            // The views must be assigned before setupViewPager, which reads them through !!.
            tabLayout = it.findViewById(R.id.kg4)
            viewPager = it.findViewById(R.id.d6b)
            setupViewPager()
            // Gives the first tab the same colour and background that onTabSelected applies, since
            // no selection callback fires for it.
            val tabText = tabLayout!!.getTabAt(TabsFragment.INITIAL_TAB)?.customView?.findViewById<TextView>(R.id.ktt)
            tabText?.setTextColor(ViewStyles.getColor(R.color.cz1))
            tabText?.setBackgroundResource(R.drawable.er5)
        }
    }

    override fun setupData() {
        // Runs on each emission while the view lifecycle is active.
        viewModel.userConfig.observe(viewLifecycleOwner) {
            // Visibility is read from UserConfigStore, not from the emitted config, so the tab
            // strip follows whatever the store holds at that moment.
            ViewUtils.UiUtils.setVisibleOrGone(
                tabLayout,
                UserConfigStore.getLiveShowAnchorTag() == true
            )
            val newShowsLiveTabs = it.tabConfig?.liveShowAnchorTag == true
            // Only a change from false to true rebuilds. For example, with the tag false at bind
            // time the pager holds 1 page; an emission whose tabConfig tag is true rebuilds it so
            // getItemCount returns 2. A later false emission leaves the flag and the pager as they
            // are.
            if (newShowsLiveTabs && !showsLiveTabs) {
                showsLiveTabs = true
                setupViewPager()
                // Makes the new adapter re-query getItemCount, so the mediator's auto-refresh sees
                // the new count.
                viewPager!!.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports an event only while the live tag is true, and it does so on every resume.
        if (UserConfigStore.getLiveShowAnchorTag() == true) {
            val normalText = StringTable.MediaHelper.decodeText("ujqy")
            val appId = StringTable.MediaHelper.decodeText("nkxgavcd")
            // The reporter is built inside run, so the pairs are attached to that same instance
            // before sendDefault sends it.
            EventReporter2(StringTable.MediaHelper.decodeText("vtckvuaugngev")).run {
                MessageHelper.putTwoEncodedPairs(
                    "gxgpvacevkqp",
                    this,
                    normalText,
                    "htqo",
                    appId
                )
                sendDefault()
            }
        }
    }

    class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Each page is a LiveWallFragment whose argument comes from the fixed string for that
         * position; position 0 and the else branch use the same input string.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // Decode the obfuscated key character by character
                    val decoded = "nkxgaxkfgqarcig".map { char ->
                        char.toInt()
                            .run {
                                val base = 33
                                // Only characters from 33 to 127 are transformed, and any other
                                // character is kept unchanged. The sumModulo result is lifted by
                                // 94 when negative, and then 33 is added back.
                                if (this in base..127) {
                                    ImageCaptureHelper.sumModulo(this, -base, -2, 94)
                                        .run {
                                            if (this < 0) this + 94
                                            else this
                                        }.plus(base)
                                } else this
                            }.toChar()
                    }.joinToString("")
                    LiveWallFragment.Factory.newInstance(decoded)
                }

                1 -> {
                    // Same per-character transform as position 0, applied to a different input
                    // string.
                    val decoded = "nkxgadkiadqqduarcig".map { char ->
                        char.toInt()
                            .run {
                                val base = 33
                                if (this in base..127) {
                                    ImageCaptureHelper.sumModulo(this, -base, -2, 94)
                                        .run {
                                            if (this < 0) this + 94
                                            else this
                                        }.plus(base)
                                } else this
                            }.toChar()
                    }.joinToString("")
                    LiveWallFragment.Factory.newInstance(decoded)
                }

                else -> {
                    // Same input and transform as position 0.
                    val decoded = "nkxgaxkfgqarcig".map { char ->
                        char.toInt()
                            .run {
                                val base = 33
                                if (this in base..127) {
                                    ImageCaptureHelper.sumModulo(this, -base, -2, 94)
                                        .run {
                                            if (this < 0) this + 94
                                            else this
                                        }.plus(base)
                                } else this
                            }.toChar()
                    }.joinToString("")
                    LiveWallFragment.Factory.newInstance(decoded)
                }
            }

        }

        /**
         * Reads the store on each call, so the page count follows the current tag: 2 when it is
         * true, and 1 when it is false or null.
         */
        override fun getItemCount(): Int {
            return if (UserConfigStore.getLiveShowAnchorTag() == true) {
                2
            } else {
                1
            }
        }

    }
}
