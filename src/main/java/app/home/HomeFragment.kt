/*
 * Hosts the home screen's TabLayout and ViewPager2. It builds one page per tab string id and
 * reports page views and tab clicks through the analytics helpers. bindViewModel wires the
 * adapter, the TabLayoutMediator and the page-change callback, then builds a first tab list;
 * setupData rebuilds the list on each userConfig emission, and refreshTabs applies it to the
 * adapter. tabIds and currentPosition are the shared state: loadTabContent, trackTabClick and
 * onResume find the shown tab's id through them. EventBus handlers on the main thread switch
 * pages, toggle swiping and show or hide the call overlay, and onDestroy cancels the animator,
 * clears the adapter and detaches the mediator.
 */
package app.home

import app.helpers.AppHelper
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ObservableFloat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.account.model.GoScanMatchEvent
import app.account.model.IntPair
import app.account.model.IntValue
import app.analytics.EventReporter2
import app.call.model.AppMainEvent
import app.call.model.MomentDataHolder
import app.call.model.SwitchImagePageEvent
import app.call.ui3.CallMatchFragment
import app.call.ui3.CallWallFragment
import app.call.ui3.FlagHolder
import app.call.ui3.MatchWallFragment
import app.chat.MessageHelper
import app.chat.list.DynamicPagerAdapter
import app.chat10.ConfigViewModel
import app.chat10.TabTitleProvider
import app.chat8.PhotoWallHolder
import app.click.ViewClickListener
import app.crypto.StringTable
import app.debug.DebugLogger
import app.dialog.callback.ViewUtils
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.game.web.WebActivity
import app.greeting.NearbyListFragment
import app.guide.LiveWallFragment
import app.guide.TabsFragment
import app.im.filter.AbstractAppFragment
import app.livelist.LivePagerFragment
import app.log.Reporter
import app.log.Untracked
import app.match.MatchFragment
import app.match.MatchVariantFragment
import app.match.PropertyAnimatorUpdateListener
import app.moment3.MomentFragment
import app.promote.PromoteViewModel
import app.promote.SignInViewHolder
import app.strategy.HomeTabTitleStrategy
import app.tab.PrimaryTabFragment
import app.tabs.TabStyleHelper
import app.login.HelperFunctions
import app.ui4.AppLog
import app.ui4.setSafeClickListener
import app.ui4.getString2
import app.upload.MatchFragmentHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.SignInEnterView
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import app.internal.c4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharRotation
import java.util.Locale

@Untracked
class HomeFragment : AbstractAppFragment() {

    companion object {
        const val defaultIndex = 0

        /**
         * Reports the pair only when 19 is one of the listed values and c4.isAnchorOrInterviewee() is false.
         */
        fun postTabEvent(last: Int, pending: Int) {
            val events = intArrayOf(34, 8, 9, 10, 14, 20, 23, 4, 2)
            val needFilter = 19
            var exists = false
            for (event in events) {
                if (needFilter == event) {
                    exists = true
                    break
                }
            }

            if (exists) {
                if (!c4.isAnchorOrInterviewee()) {
                    Reporter.log(IntPair(last, pending))
                }
            }
        }
    }

    /**
     * Built on first access with whatever tabIds holds at that moment; later tab lists reach it
     * only through refreshTabs, which removes and adds pages by id.
     */
    val tabAdapter: DynamicPagerAdapter by lazy { DynamicPagerAdapter(childFragmentManager, lifecycle, tabIds) }

    var tabContainer: LinearLayout? = null
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager2? = null
    var homeViewModel: PromoteViewModel? = null
    lateinit var tabViewModel: TabTitleProvider
    var bottomContainer: LinearLayout? = null

    /**
     * Holds a tab string id, not an index: onResume compares it with R.string.hhc to choose the
     * flag and passes it to postTabEvent.
     */
    var pendingTab = 0

    var lastPosition = -1

    /**
     * String resource ids of the tabs in display order. Each id is also the page key in tabAdapter
     * and the switch value for page tracking. Null until generateTabList first runs.
     */
    var tabIds: List<Int>? = null

    /**
     * 1 means refreshTabs opens the q2m tab when the list has one. Each config emission resets it
     * from data.tabConfig, falling back to 1 when tabConfig or its defaultTab is null.
     */
    var defaultTab = 1

    /**
     * Resolved from the activity's ViewModelStore, so it is shared with the activity's other
     * fragments. If activity is null at first access, the lazy keeps null and setupData observes
     * nothing.
     */
    val userViewModel: ConfigViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[ConfigViewModel::class.java] }
    }

    /**
     * Assigned in bindViewModel only when both tabLayout and viewPager were found; onDestroy
     * checks isInitialized before detaching it.
     */
    lateinit var tabMediator: TabLayoutMediator
    var actionIcon: ImageView? = null

    /**
     * Looked up in the activity's view tree, not in rootView. showCallOverlay hides this view
     * while the call overlay is up and restores it at full alpha afterwards.
     */
    val overlayView: View? by lazy { activity?.findViewById<View>(R.id.kg5) }

    var overlayContainer: FrameLayout? = null

    var signInController: SignInViewHolder? = null

    /**
     * Runs from 1 to 0 over 200 ms; its update listener is added in setupListeners and removed in
     * onDestroy.
     */
    val fadeAnimator = ValueAnimator.ofFloat(1f, 0f)
        .setDuration(200)

    /**
     * Reset to 1 together with overlayView.alpha whenever showCallOverlay hides the overlay.
     */
    val alphaObservable = ObservableFloat(1f)
    /**
     * Index of the shown page. loadTabContent, trackTabClick and onResume each check it against
     * tabIds.size before looking up a tab id.
     */
    var currentPosition: Int = 0
    /** The page PageChangeListener last acted on; a selection of the same page loads nothing. */
    var selectedTab: Int = 0
    /**
     * Lets onBecomeVisible skip the tab-click report the first time the fragment is shown and
     * report every later return.
     */
    var firstLoad = true

    override fun getLayoutId() = R.layout.n5z

    /**
     * Only finds views and view models. tabViewModel is scoped to this fragment, while
     * homeViewModel comes from the activity, so the activity's other fragments share that
     * instance.
     */
    override fun initViews() {
        tabContainer = rootView?.findViewById(R.id.j9w)
        overlayContainer = rootView?.findViewById(R.id.j6s)
        viewPager = rootView?.findViewById(R.id.d69)
        tabLayout = rootView?.findViewById(R.id.j9v)
        bottomContainer = rootView?.findViewById(R.id.ipr)
        actionIcon = rootView?.findViewById(R.id.jh7)
        tabViewModel = ViewModelProvider(this)[TabTitleProvider::class.java]
        homeViewModel = activityViewModels<PromoteViewModel>().value
    }

    override fun bindViewModel() {
        tabContainer?.let { tabContainer ->
            ViewUtils.setTopMargin(tabContainer, getLazyId())
        }

        rootView?.let { rootView ->
            PhotoWallHolder(rootView, this)
        }

        MatchFragmentHelper.attach(this, StringTable.decode("fghcwnv"), EventScene.RandomMatch)

        // The adapter must be set before the mediator below is attached, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        viewPager?.setAdapter(tabAdapter)

        AppLog.logDebug(StringTable.decode("KocigOckpHtci"), StringTable.decode("kpkvHtciogpvXkgyRcigt"))

        // 19 is not among these four values, so the loop leaves shouldDisableSwipe false and
        // swiping starts enabled; event type 16388 in onAppMainEvent can turn it off later.
        val excludeSwipeTabs = intArrayOf(17, 16, 4, 31)
        val needFilter = 19
        var shouldDisableSwipe = false
        for (tab in excludeSwipeTabs) {
            if (needFilter == tab) {
                shouldDisableSwipe = true
                break
            }
        }
        setSwipeEnabled(!shouldDisableSwipe)

        // autoRefresh is true, so the mediator repopulates the tabs whenever the adapter reports a
        // change; that is how notifyDataSetChanged in refreshTabs reaches the TabLayout. The
        // second true makes tab clicks scroll smoothly.
        tabLayout?.let { tabs ->
            viewPager?.let { pager ->
                tabMediator = TabLayoutMediator(
                    tabs,
                    pager,
                    true,
                    true,
                    HomeTabTitleStrategy(this, 19)
                )
            }
        }
        tabLayout?.let { tabs -> TabStyleHelper.setupTabSelection(tabs, false) }
        viewPager?.registerOnPageChangeCallback(PageChangeListener(this))
        // Needs tabMediator to have been assigned above; if either view was missing, this lateinit
        // access throws.
        tabMediator.attach()

        // Passing null builds a list before any config has arrived; setupData replaces it once
        // userConfig emits.
        tabIds = tabViewModel.generateTabList(null)
        refreshTabs()

        // The sign-in popup exists only when c4.isAnchorOrInterviewee() is false. Otherwise signInController stays
        // null and the visibility hooks do nothing.
        if (!c4.isAnchorOrInterviewee()) {
            signInController = rootView?.let { rootView ->
                SignInViewHolder(rootView, this)
            }
        }

        AppLog.logDebug(StringTable.decode("KocigOckpHtci"), StringTable.decode("kpkvXkgy ") + this)
    }

    override fun setupListeners() {
        fadeAnimator.addUpdateListener(PropertyAnimatorUpdateListener(this, 1))
        // Setting a click listener makes the container clickable, so taps on the overlay are
        // consumed there and do not reach the views beneath it; the handler itself does nothing.
        overlayContainer?.let { container -> container.setOnClickListener(ViewClickListener(container) {}) }
        // setSafeClickListener is called on the nullable icon without a safe call, so it is an
        // extension that accepts a null receiver.
        actionIcon.setSafeClickListener {
            activity?.let { activity ->
                WebActivity.start(
                    activity,
                    WebActivity.SERVER_RANKINGS_URL,
                    false
                )

                // After the page is started, one analytics event is built with three encoded
                // key/value pairs and sent; nothing is opened or reported when activity is null.
                val action = StringTable.decode("enkem")
                val role = app.util6.CommonUtils.decodeText()
                val page = StringTable.decode("nkxgankuv")
                val e = EventReporter2(StringTable.decode("rncvhqtoatcpmkpiagpvtcpeg"))
                MessageHelper.putThreeEncodedPairs("gxgpvacevkqp", e, action, "tqng", role, "htqo", page)
                e.sendDefault()
            }
        }
    }

    override fun setupData() {
        // Observed with this fragment as the lifecycle owner, so emissions stop once it is
        // destroyed. Each emission replaces defaultTab and tabIds, then reapplies the tabs.
        userViewModel?.userConfig?.observe(this) { data ->
            defaultTab = data.tabConfig?.defaultTab ?: 1
            tabIds = tabViewModel.generateTabList(data.tabConfig)
            refreshTabs()
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()

        // The first visibility is the initial show rather than a return to this tab, so it is not
        // reported as a click.
        if (!firstLoad) {
            val tabName = "ujqy".decodeText()
            trackTabClick(tabName)
        }
        firstLoad = false

        // A popup that is showing gets its loader animation resumed here, and onBecomeHidden
        // resets its enter view; a popup that is not showing is left alone both times.
        signInController?.let { controller ->
            if (controller.popup.isShowing()) {
                AppLog.logDebug(StringTable.decode("KocigOckpRGEqpvtqnngt"), StringTable.decode("tguwogCpko"))
                controller.enterView.binding.loaderView.resumeAnimation()
            }
        }
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()

        signInController?.let { controller ->
            if (controller.popup.isShowing()) {
                AppLog.logDebug(StringTable.decode("KocigOckpRGEqpvtqnngt"), StringTable.decode("rcwugCpko"))
                controller.enterView.checkAndReset()
            }
        }
    }

    /**
     * Reports a page view for the tab at position. A null list or a position at or past its end
     * reports nothing, and tab ids without a branch below are ignored. Called from onResume and
     * when a FlagHolder arrives with enabled false.
     */
    fun loadTabContent(position: Int) {
        if (position >= (tabIds?.size ?: 0)) return

        tabIds?.let { ids ->
            when (ids[position]) {
                // The hhf page name is picked by AppHelper.matchesCode checks of the same kind refreshTabs
                // uses to choose the hhf fragment.
                R.string.hhf -> {
                    if (AppHelper.matchesCode(3) || AppHelper.matchesCode(13) || AppHelper.matchesCode(21) || AppHelper.matchesCode(24) || AppHelper.matchesCode(32)) {
                        trackPage("oggvaocvej")
                    } else if (
                        AppHelper.matchesCode(5) || AppHelper.matchesCode(6) || AppHelper.matchesCode(15) || AppHelper.matchesCode(18) ||
                        AppHelper.matchesCode(28) || AppHelper.matchesCode(33) || AppHelper.matchesCode(22) || AppHelper.matchesCode(35)
                    ) {
                        trackPage("hcmgaocvej")
                    } else {
                        trackPage("uykvej")
                    }
                }

                R.string.hhh -> {
                    trackPage("nkxgahggf")
                }

                R.string.hle -> {
                    trackPage("pgctd{")
                }

                R.string.hhd -> {
                    trackPage("vcdauswctgaoqogpv")
                }

                R.string.q2v -> {
                    trackPage("nkxgankmg")
                }

                R.string.q2m -> {
                    trackPage("nkxgycnn")
                }

                // q2l and q00 share one page name, just as refreshTabs gives both of them
                // HomeFragment2.
                R.string.q2l,
                R.string.q00 -> {
                    trackPage("rjqvqycnn")
                }

                R.string.hhc -> {
                    trackPage("xkfgqavcd")
                }
            }
        }
    }

    /**
     * Applies tabIds to the adapter. A null or empty list returns before notifyDataSetChanged,
     * leaving the current pages as they were. Example: pages [hhf, q2m] and a new list [q2m, hhd]
     * remove hhf, skip q2m as already present, and add hhd at index 1.
     */
    fun refreshTabs() {
        if (tabIds == null || tabIds?.isEmpty() == true) {
            return
        }

        tabIds?.let { ids ->
            // Pages whose tab left the list are removed first.
            tabAdapter.removeItemsNotIn(ids)
            for ((index, tabId) in ids.withIndex()) {
                // Fragments are keyed by the tab's string resource id as a Long, so repeated
                // refreshes from the config observer skip tabs already added.
                if (!tabAdapter.containsItem(tabId.toLong())) {
                    AppLog.logError(
                        StringTable.decode("KocigOckpHtci"),
                        StringTable.decode("cff vcdPcogTguKf?") + tabId
                    ) // 打印调试信息
                    val id = tabId.toLong()
                    // The fragment is passed as a factory lambda with its key, so the branch below
                    // runs only when the adapter invokes it, and the AppHelper checks are
                    // evaluated then, not during this refresh.
                    tabAdapter.addFragment(index, {
                        when (tabId) {
                            R.string.hhf -> {
                                if (
                                    AppHelper.matchesCode(3) ||
                                    AppHelper.matchesCode(13) ||
                                    AppHelper.matchesCode(21) ||
                                    AppHelper.matchesCode(24) ||
                                    AppHelper.matchesCode(32)
                                ) {
                                    CallWallFragment()
                                } else if (
                                    AppHelper.matchesCode(5) ||
                                    AppHelper.matchesCode(15) ||
                                    AppHelper.matchesCode(18) ||
                                    AppHelper.matchesCode(28) ||
                                    AppHelper.matchesCode(33) ||
                                    AppHelper.matchesCode(22) ||
                                    AppHelper.matchesCode(35)
                                ) {
                                    MatchFragment()
                                } else {
                                    // Code 6 is checked only after both lists above fail, so it
                                    // selects MatchVariantFragment; every remaining case falls
                                    // back to MatchWallFragment.
                                    if (AppHelper.matchesCode(6)) MatchVariantFragment()
                                    else MatchWallFragment()
                                }
                            }

                            R.string.q2l,
                            R.string.q00 -> HomeFragment2()

                            R.string.q2m -> TabsFragment()

                            R.string.hhd -> {
                                val openFrom = "htqoawugtaockp".decodeText()
                                MomentFragment.Factory.newInstance(openFrom, null)
                            }

                            R.string.hhh -> LivePagerFragment()

                            R.string.hle -> NearbyListFragment()

                            R.string.q2v -> {
                                LiveWallFragment.Factory.newInstance("hqnnqyarcig".decodeText())
                            }

                            // Ids without a branch also get HomeFragment2.
                            R.string.hhc -> PrimaryTabFragment()
                            else -> HomeFragment2()
                        }
                    }, id)
                }
            }
        }

        // Called even when no page was added or removed; with autoRefresh on the mediator, this
        // also rebuilds the tab titles.
        tabAdapter.notifyDataSetChanged()

        // Runs on every refresh, so each config emission with defaultTab 1 moves the pager back to
        // the q2m tab when the list has one; any other defaultTab leaves the current page in
        // place.
        val targetIndex = tabIds?.indexOf(R.string.q2m) ?: -1
        if (targetIndex != -1) {
            if (defaultTab == 1) {
                viewPager?.setCurrentItem(targetIndex)
            }
        }
    }

    /**
     * Only the ViewPager2 swipe gesture is toggled; the setCurrentItem calls in this class still
     * change pages.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        val tag = StringTable.decode("KocigOckpHtci")
        DebugLogger.logFlag("fs/xkfgq ugvWugtKprwvGpcdngf?", StringBuilder(), enabled, tag)

        viewPager?.setUserInputEnabled(enabled)
    }

    /**
     * Reports a click on the current tab with tabName as the action. The event name and source
     * value depend on the tab id, and positions outside tabIds send nothing.
     */
    fun trackTabClick(tabName: String) {
        if (currentPosition >= (tabIds?.size ?: 0)) return

        val tabId = tabIds?.let { it.getOrNull(currentPosition) } ?: 0

        when (tabId) {
            R.string.hhd -> {
                val role = app.util6.CommonUtils.decodeText()
                val e = EventReporter2(StringTable.decode("oqogpvauswctg"))
                MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", e, tabName, "tqng", role)
                e.sendDefault()
            }

            R.string.q2l,
            R.string.q00 -> {
                val from = "jqv".decodeText()
                val e = EventReporter2(StringTable.decode("rjqvqycnnavcd"))
                MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", e, tabName, "htqo", from)
                e.sendDefault()
            }

            R.string.q2m -> {
                val from = "nkxg".decodeText()
                val e = EventReporter2(StringTable.decode("rjqvqycnnavcd"))
                MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", e, tabName, "htqo", from)
                e.sendDefault()
            }

            R.string.q2v -> {
                val from = "nkmg".decodeText()
                val e = EventReporter2(StringTable.decode("rjqvqycnnavcd"))
                MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", e, tabName, "htqo", from)
                e.sendDefault()
            }

            else -> {
                // Locale.ROOT keeps lowercasing free of locale-specific rules such as Turkish
                // dotted and dotless i.
                val from = getString2(tabId).lowercase(Locale.ROOT)
                val e = EventReporter2(StringTable.decode("rjqvqycnnavcd"))
                MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", e, tabName, "htqo", from)
                e.sendDefault()
            }
        }
    }

    /**
     * Only a disabled flag triggers a new page report for the current tab; an enabled flag reports
     * nothing.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun matchEvent(e: FlagHolder) {
        if (e.enabled.not()) {
            loadTabContent(currentPosition)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAddMomentEvent(e: MomentDataHolder) {
        // Falls back to index 0 when hhd is missing or tabIds is null; if hhd appears more than
        // once, the last index wins.
        var dongtaiIndex = 0
        tabIds?.forEachIndexed { index, i ->
            if (i == R.string.hhd) {
                dongtaiIndex = index
            }
        }

        viewPager?.setCurrentItem(dongtaiIndex)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        // Types other than the two below are ignored.
        when (event.type) {
            16387 -> {
                val scene = EventScene.ExperienceCall
                // showCallOverlay runs in a coroutine launched in the scope that
                // c4.getLifecycleScope returns for this fragment's lifecycle.
                c4.getLifecycleScope(lifecycle).launch {
                    showCallOverlay(
                        true,
                        event = scene
                    )
                }
            }

            16388 -> {
                // For this type, value must be a Boolean; any other value makes the cast throw
                // ClassCastException.
                val enabled = event.value as Boolean
                AppLog.logDebug(
                    StringTable.decode("KocigOckpHtci"),
                    StringTable.decode("fs/xkfgq GXGPVaOCKPaNKXGaVCDaGPCDNG vcd ugvWugtKprwvGpcdngf ") + enabled
                )
                setSwipeEnabled(enabled)
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchImageMainPageEvent(e: SwitchImagePageEvent) {
        // With no pages there is no item 0, so the jump is skipped; false makes the switch
        // immediate, with no scroll animation.
        if (tabAdapter.itemCount > 0) {
            viewPager?.setCurrentItem(0, false)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGoScanMatchEvent(e: GoScanMatchEvent) {
        // Waits 100 ms before showing the overlay. withContext(Dispatchers.Main) keeps the view
        // changes on the main thread whatever dispatcher the scope uses.
        c4.getLifecycleScope(lifecycle).launch {
            delay(100)
            withContext(Dispatchers.Main) {
                showCallOverlay(
                    true,
                    event = EventScene.ExperienceCall
                )
            }
        }
    }

    /**
     * Looks up the child fragment tagged MatchFragmentHelper.TAG; when it is a CallMatchFragment,
     * it first receives the scene in its arguments. The overlay is shown only when show is true
     * and isShown is true. Every other case restores overlayView at full alpha, hides the
     * container and cancels the fragment's jobs.
     */
    fun showCallOverlay(show: Boolean, event: EventScene) {
        val fragment = childFragmentManager.findFragmentByTag(MatchFragmentHelper.TAG)
        // 安全地转换Fragment
        val callMatchFragment = fragment as? CallMatchFragment
        callMatchFragment?.apply {
            val args = Bundle().apply {
                val key = "rc{Uegpg".decodeText()
                putSerializable(key, event)
            }
            // Fragment.setArguments throws IllegalStateException once the fragment is added and
            // its state is saved, so the failure is caught and printed and the old arguments stay
            // in place.
            try {
                arguments = args
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        if (show) {
            if (isShown) {
                overlayView?.visibility = View.GONE
                overlayContainer?.visibility = View.VISIBLE
                callMatchFragment?.startCall()
                // MatchFragmentHelper.isOverlayShown mirrors whether the overlay container is visible.
                MatchFragmentHelper.isOverlayShown = true
            } else {
                overlayView?.alpha = 1f
                overlayView?.visibility = View.VISIBLE
                alphaObservable.set(1f)
                overlayContainer?.visibility = View.GONE
                callMatchFragment?.cancelJobs()
                MatchFragmentHelper.isOverlayShown = false
            }
        } else {
            overlayView?.alpha = 1f
            overlayView?.visibility = View.VISIBLE
            alphaObservable.set(1f)
            overlayContainer?.visibility = View.GONE
            callMatchFragment?.cancelJobs()
            MatchFragmentHelper.isOverlayShown = false
        }
    }

    override fun onResume() {
        super.onResume()

        // applyFlag(false) is forced only when codeListed is true, c4.isAnchorOrInterviewee() is false and pendingTab is hhc.
        // Every other path passes !AppHelper.isLegacyDeviceA().
        val codeListed = AppHelper.containsCode(34, 8, 9, 10, 14, 20, 23, 4, 2)
        if (codeListed) {
            if (!c4.isAnchorOrInterviewee()) {
                if (pendingTab == R.string.hhc) {
                    applyFlag(false)
                } else {
                    applyFlag(!AppHelper.isLegacyDeviceA())
                }
            } else {
                applyFlag(!AppHelper.isLegacyDeviceA())
            }
        } else {
            applyFlag(!AppHelper.isLegacyDeviceA())
        }

        // Each resume reports the current position with pendingTab, then reports a page view for
        // the current tab, and adds an IntValue report with the tab's id when that tab is hhf.
        postTabEvent(currentPosition, pendingTab)

        loadTabContent(currentPosition)

        val position = currentPosition
        if (position < (tabIds?.size ?: 0)) {
            tabIds?.let { ids ->
                val tabId = ids[position]
                if (tabId == R.string.hhf) {
                    Reporter.log(IntValue(tabId))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        fadeAnimator?.cancel()
        fadeAnimator?.removeAllUpdateListeners()

        // Clears the adapter's four collections directly, dropping its fragment ids, factories and
        // fragments, before the mediator is detached below.
        tabAdapter.let { adapter ->
            adapter.fragmentIds.clear()
            adapter.factories.clear()
            adapter.seenIds.clear()
            adapter.fragments.clear()
        }

        AppLog.logDebug(StringTable.decode("KocigOckpHtci"), StringTable.decode("qpFguvtq{ ") + this)

        // The isInitialized check covers a bindViewModel that never assigned the mediator, and
        // detach is called only while the mediator is attached.
        if (::tabMediator.isInitialized && tabMediator.isAttached) {
            AppLog.logDebug(StringTable.decode("KocigOckpHtci"), StringTable.decode("qpFguvtq{ ogfkcvqt fgvcej ") + this)
            tabMediator.detach()
        }
    }

    // Rotates the printable ASCII characters (33..127) of an encoded literal
    private fun String.decodeText(): String {
        // Each character maps on its own, so the result has the same length; characters below 33
        // or above 127, including non-ASCII text, are copied unchanged.
        val chars = CharArray(length)
        for (index in indices) {
            var code = this[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharRotation.rotate(code, -33, -2, 94)
                // A negative rotate result is wrapped once by adding 94, then the 33 offset is
                // added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    // Rotates the encoded page name the other way and hands the characters to the page tracker
    private fun trackPage(encoded: String) {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                // Calls shift with +2 where decodeText calls rotate with -2; the same negative
                // wrap and 33 offset follow.
                var shifted = unnamed.CharShift.shift(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        // The characters go to reportPage as a CharArray; no String is built here.
        HelperFunctions.reportPage(chars)
    }
}
