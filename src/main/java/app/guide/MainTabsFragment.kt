/*
 * Hosts a tab bar over a ViewPager2 whose pages follow a shared list of tab title ids, built from
 * two stored boolean flags plus one tab that is always present. refreshAdapterItems matches the
 * adapter's pages to that list by title id. The list and pages are rebuilt in initViews and again
 * on every user-config emission from the activity-scoped view model. Selecting a page, or
 * resuming, posts an event chosen by the selected title id. A header icon's visibility follows
 * RankManager.lock, and clicking it opens a web page and sends an analytics event.
 */
package app.guide

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventReporter2
import app.chat.list.DynamicPagerAdapter
import app.chat10.ConfigViewModel
import app.core3.RankManager
import app.crypto.MediaHelper
import app.dispatch.CallbackDispatcher
import app.game.web.WebActivity
import app.im.filter.AbstractAppFragment
import app.tabs.TabStyleHelper
import app.telemetry3.PrefsStore
import app.telemetry3.UiUtils
import app.ui4.setSafeClickListener
import app.util.ClearTask
import codec.CodecUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserConfigData
import app.games.GameWallFragment
import tracking.EventParams
import unnamed.ShiftMath

class MainTabsFragment : AbstractAppFragment() {

    private var tabLayout: TabLayout? = null
    private var pager: ViewPager2? = null
    private var pagerAdapter: DynamicPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null
    private var switchIcon: ImageView? = null
    /**
     * Last selected pager position, stored so onResume can replay the selection event.
     */
    private var currentPage: Int = 0

    companion object {
        /**
         * Shared by every instance of the fragment through the companion; the list order is the
         * page order.
         */
        val tabTitleIds: MutableList<Int> = mutableListOf()

        /**
         * Rebuilds the list from scratch, so it always ends with q2v and holds one to three ids:
         * both flags false gives [q2v], and both true gives [q2m, h9a, q2v].
         */
        fun loadTabTitles() {
            tabTitleIds.clear()
            val showFeed = PrefsStore.getBooleanOrFalse(MediaHelper.decodeText("ujqyankxgavcd"))
            if (showFeed) {
                tabTitleIds.add(R.string.q2m)
            }
            val showChannel = PrefsStore.getBooleanOrFalse(MediaHelper.decodeText("ujqyaicogavcd"))
            if (showChannel) {
                tabTitleIds.add(R.string.h9a)
            }
            tabTitleIds.add(R.string.q2v)
        }

        /** Shifts every printable ASCII character of [text] with [CodecUtils.shiftCode]. */
        private fun shiftedChars(text: String): CharArray {
            val chars = CharArray(text.length)
            for (index in text.indices) {
                var code = text[index].code
                // Only codes 33 to 127 are shifted; spaces, control characters and non-ASCII
                // characters are copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = CodecUtils.shiftCode(code, -33, 2, 94)
                    // A negative shift result is wrapped by one period of 94 before 33 is added
                    // back.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return chars
        }

        /** Shifts every printable ASCII character of [text] with [ShiftMath.shiftCode]. */
        private fun shiftedText(text: String): String {
            // Same loop as shiftedChars, but it uses ShiftMath with a step of -2 instead of 2 and
            // returns a String.
            val chars = CharArray(text.length)
            for (index in text.indices) {
                var code = text[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ShiftMath.shiftCode(code, -33, -2, 94)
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

    override fun getLayoutId(): Int = R.layout.n4c

    override fun initViews() {
        loadTabTitles()
        refreshAdapterItems()
        // The observer keeps the icon's visibility in step with later lock values after
        // bindViewModel has set the first one.
        RankManager.lock.observeNonNull(this) { isVisible ->
            switchIcon?.let { icon ->
                UiUtils.setVisibleOrGone(icon, isVisible)
            }
        }
    }

    private val viewModel: ConfigViewModel? by lazy {
        // Scoped to the activity, so fragments of the same activity share one instance; if there
        // is no activity on first access, lazy keeps that null.
        activity?.let { act -> ViewModelProvider(act).get(ConfigViewModel::class.java) }
    }

    override fun bindViewModel() {
        rootView?.let { root ->
            tabLayout = root.findViewById(R.id.kdo)
            pager = root.findViewById(R.id.d68)
            switchIcon = root.findViewById(R.id.jh7)
            
            ClearTask.setTopMargin(tabLayout!!, getLazyId())
            
            // The adapter is created only while attached and receives the shared title list, so
            // its pages can be matched against that list.
            pagerAdapter = if (activity != null) DynamicPagerAdapter(childFragmentManager, lifecycle, tabTitleIds) else null
            pager!!.adapter = pagerAdapter
            
            // The two booleans are TabLayoutMediator's autoRefresh (true) and smoothScroll
            // (false); CallbackDispatcher configures each tab as it is created.
            tabMediator = TabLayoutMediator(tabLayout!!, pager!!, true, false, CallbackDispatcher(this, 18))
            TabStyleHelper.setupTabSelection(tabLayout, false)
            tabMediator?.attach()

            // Sets the starting visibility from the lock's current value, and a null value hides
            // the icon.
            switchIcon?.let { icon ->
                UiUtils.setVisibleOrGone(icon, RankManager.lock.getValue() == true)
            }
        }

        pager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                handlePageSelected(position)
            }
        })
    }

    override fun setupData() {
        // Each emission reloads the tab titles and re-syncs the pages through UserConfigListener.
        viewModel?.userConfig?.observe(this, ObserverAdapter(UserConfigListener(this)))
    }

    override fun setupListeners() {
        // The click opens the rankings page first, then builds an event with three encoded key and
        // value pairs and sends it.
        switchIcon?.setSafeClickListener {
            activity?.let { act ->
                WebActivity.start(act, WebActivity.SERVER_RANKINGS_URL, false)
                val source = MediaHelper.decodeText("enkem")
                val role = app.util6.CommonUtils.decodeText()
                val page = MediaHelper.decodeText("nkxgankuv")
                val reporter = EventReporter2(MediaHelper.decodeText("rncvhqtoatcpmkpiagpvtcpeg"))
                EventParams.putThreeEncodedPairs("gxgpvacevkqp", reporter, source, "tqng", role, "htqo", page)
                reporter.sendDefault()
            }
        }
    }

    /**
     * Wraps a plain function so it can be passed to LiveData.observe.
     */
    class ObserverAdapter(private val listener: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            listener.invoke(value)
        }
    }

    class UserConfigListener(private val fragment: MainTabsFragment) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            val config = value as UserConfigData?
            loadTabTitles()
            fragment.refreshAdapterItems()
        }
    }

    /** 根据可见的选项卡标题动态添加所需的片段 */
    fun refreshAdapterItems() {
        // Item ids are title ids: pages whose title left the list are removed, the others are kept,
        // and only missing ones are inserted at their list index.
        pagerAdapter?.removeItemsNotIn(tabTitleIds)
        // Example: when the list changes from [q2m, q2v] to [q2m, h9a, q2v], both old pages are
        // kept and only h9a is created, at index 1.
        tabTitleIds.forEachIndexed { index, titleId ->
            val exists = pagerAdapter?.containsItem(titleId.toLong()) == true
            if (!exists) {
                val factory: () -> Fragment = when (titleId) {
                    R.string.h9a -> TabFactory3
                    R.string.q2m -> TabFactory4
                    R.string.q2v -> TabFactoryX
                    else -> TabFactory5
                }
                pagerAdapter?.addFragment(index, factory, titleId.toLong())
            }
        }
        // A full refresh covers every removal and insertion made above.
        pagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Empties all four adapter collections when the view is destroyed, while the adapter object
     * stays in the field until bindViewModel replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        pagerAdapter?.let { adapter ->
            adapter.fragmentIds.clear()
            adapter.factories.clear()
            adapter.seenIds.clear()
            adapter.fragments.clear()
        }
    }

    /**
     * Each factory builds a new fragment every time the adapter calls it.
     */
    object TabFactory3 : () -> Fragment {
        override fun invoke(): Fragment {
            return GameWallFragment()
        }
    }

    object TabFactory4 : () -> Fragment {
        override fun invoke(): Fragment {
            // The argument is computed by shiftedText on each call.
            return LiveWallFragment.newInstance(shiftedText("nkxgaxkfgqarcig"))
        }
    }

    object TabFactoryX : () -> Fragment {
        override fun invoke(): Fragment {
            return LiveWallFragment.newInstance(shiftedText("hqnnqyarcig"))
        }
    }

    object TabFactory5 : () -> Fragment {
        override fun invoke(): Fragment {
            return GameWallFragment()
        }
    }

    fun handlePageSelected(position: Int) {
        // Guards against a position that is no longer in the list, for example currentPage 2 after
        // the list has shrunk to one title; ids not listed below post nothing.
        if (position >= tabTitleIds.size) return
        when (tabTitleIds[position]) {
            R.string.h9a -> {
                CodecUtils.post(shiftedChars("nkxgaicog"), null, 2)
            }
            R.string.q2m -> {
                CodecUtils.post(shiftedChars("nkxgycnn"), null, 2)
            }
            R.string.q2v -> {
                CodecUtils.post(shiftedChars("nkxgankmg"), null, 2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays the last selected page, so its event fires again each time the fragment resumes
        // as well as on every swipe.
        handlePageSelected(currentPage)
    }
}
