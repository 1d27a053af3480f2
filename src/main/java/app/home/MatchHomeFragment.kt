/*
 * Shows a paged grid of user cards under one or more tabs and can hide the whole activity layout
 * in favour of a child CallMatchFragment for random matching. Tab selection, pull-to-refresh,
 * scrolling to the end and EventBus events all funnel into loadPage, which asks UserListViewModel
 * for a page. The view model's LiveData streams come back through observeData into renderList, and
 * each stream is rendered only while currentTab names that stream's tab. After each load or
 * scroll, refreshVisiblePics works out which wall pictures are fully on screen. For each of these
 * it starts a two-second timer that reports a view event, either at once if the picture is already
 * shown or once onUserPicLoadSuc reports that it has loaded. initViews must run before
 * observeData, loadPage or any handler that reads viewModel, because viewModel is lateinit and is
 * assigned there.
 */
package app.home

import androidx.lifecycle.viewModelScope
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableFloat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.EventReporter2
import app.anchor.AnchorInfoGuide
import app.anchor.MatchSwitch
import app.call.model.CallEndEvent
import app.call.model.KeyValueExtraRecord
import app.call.model.MatchPageVisibleEvent
import app.call.model.PayFinishEvent
import app.call.model.ProfileEvent
import app.call.model.RandomMatchEvent
import app.call.ui3.CallMatchFragment
import app.callback.ServiceListener
import app.decoration.SpaceItemDecoration
import app.chat.list.UserGridAdapter
import app.chat10.BlockListViewModel
import app.chat10.UserListViewModel
import app.crypto.StringTable
import app.pager.GridSpacingDecoration
import app.gift6.LiveTabType
import app.im.filter.AbstractAppFragment
import app.ui.base.LifecycleListener
import app.live.feature.TaggedEntry
import app.math.MathUtils
import app.moment.preview.HelpActivity
import app.net5.Endpoint
import app.prefs2.PrefsAccess
import app.log.EventDispatcher
import app.log.Untracked
import app.account.model.GoScanMatchEvent
import app.status2.UserSessionManager
import text.MessageBuilder
import activity.MiscUtils
import app.strings.StringBuilderHelper
import app.tabs.TabSelectionListener
import app.ui4.AppLog
import app.ui4.DensityUtil
import app.ui4.ResourceUtils
import app.ui4.SameDayChecker
import app.ui4.ToastUtil
import app.upload.ImageLoader
import app.upload.MatchFragmentHelper
import app.util.AppUtils
import tracking.EventFields
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.RandomMatchView
import com.meldedor.videocall.internal.widget.recyclerview.WrapContentGridLayoutManager
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.opensource.svgaplayer.SVGAImageView
import app.internal.c4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharMath
import java.util.ArrayList
import java.util.HashMap

/**
 * Builds its tab list and refresh interval from cloud config at construction, then wires views,
 * listeners and LiveData observers through the AbstractAppFragment hooks it overrides.
 */
@Untracked
class MatchHomeFragment : AbstractAppFragment() {

    /**
     * Counts loadPage calls since the last reset and is passed as the first argument to loadUsers.
     * Every full reload first sets it back to 0, so a pull-to-refresh sends 1 and the next two
     * scroll loads send 2 and 3.
     */
    var pendingCounter = 0
    /**
     * Created in bindViewModel; reloadTabs detaches it from the list each time the tabs reload.
     */
    private var gridDecoration: GridSpacingDecoration? = null
    private lateinit var userViewModel: BlockListViewModel
    /**
     * Two-column spacing of 12 dp; reloadTabs removes and re-adds it so that it is attached
     * exactly once.
     */
    private var itemDecoration: SpaceItemDecoration? = null
    lateinit var viewModel: UserListViewModel
    /**
     * Index of the last item that is at least partly visible, updated on every scroll and compared
     * with the item count to detect the end of the list.
     */
    private var lastVisiblePos = 0
    /**
     * Set in onResume and subtracted in onPause to give the time the page stayed on screen.
     */
    private var resumeTime: Long = 0
    private var svgView: SVGAImageView? = null
    /**
     * Shows punishment tips one after another; it is used only for anchor or interviewee users.
     */
    private var punishFlipper: ViewFlipper? = null
    /**
     * Holds the match fragment; updateMatchContainer always gives it the opposite visibility to
     * rootLayout.
     */
    var fragmentContainer: FrameLayout? = null
    private var backButton: ImageView? = null
    private var tabLayoutView: TabLayout? = null
    private var recyclerView: RecyclerView? = null
    private var helpButton: ImageView? = null
    private var randomMatchView: RandomMatchView? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    /**
     * Runs from 1 to 0 over 200 ms; its update listener copies each value into rootLayout's alpha
     * and alphaObservable.
     */
    private val animator = ValueAnimator.ofFloat(1f, 0f).setDuration(200L)
    /**
     * Mirrors the root layout's alpha for bindings, and is reset to 1 whenever the match container
     * is hidden.
     */
    val alphaObservable = ObservableFloat(1f)

    /**
     * Looked up in the activity, not in this fragment's view. lazy caches the first result,
     * including null if it is read before an activity is attached.
     */
    val rootLayout: View? by lazy {
        activity?.findViewById<View>(R.id.kg5)
    }

    /**
     * Minimum time the page must have been hidden before onBecomeVisible reloads the list.
     */
    private val refreshIntervalMs: Long

    /**
     * Selected tab name. It is captured by loadPage for each request and checked by the LiveData
     * observers before they render.
     */
    private var currentTab: String
    /**
     * Tab type sent with the stay-time and picture-view reports; each tab branch in onTabSelected
     * sets it.
     */
    var tabTypeValue: LiveTabType

    private val itemLayoutId: Int by lazy { R.layout.n97 }

    /**
     * Created on first use with the item layout; holds the UserInfo rows for whichever tab is
     * current.
     */
    val adapter: UserGridAdapter by lazy { UserGridAdapter(itemLayoutId) }

    /**
     * Maps each fully visible picture to its pending view-report job; a null value means no timer
     * is running for that picture.
     */
    val loadingJobs = HashMap<Endpoint, Job?>()
    /**
     * Fully visible pictures whose image has not been shown yet; onUserPicLoadSuc starts their
     * report timer when the load event arrives.
     */
    private val pendingPics = ArrayList<Endpoint>()

    // 上次隐藏的时间，-1 表示未记录
    private var pauseTime: Long = -1L
    /**
     * Written into the match fragment's arguments by updateMatchContainer, so the click handlers
     * set it before they launch a match.
     */
    private var scene = EventScene.RandomMatch
    /**
     * String resource ids. Each becomes one tab tagged with its id, and onTabSelected branches on
     * that tag.
     */
    private val tabTitles = ArrayList<Int>()

    /**
     * Created in init so the same instance can be added in setupListeners.
     */
    private val scrollListener: RecyclerView.OnScrollListener
    private val tabSelectedListener: TabLayout.OnTabSelectedListener

    /**
     * Reads the tab list and refresh interval from the same config group. It also picks the
     * starting tab, and builds both listeners so they capture this instance.
     */
    init {
        val group = StringTable.MediaHelper.decodeText("dcug")
        val name = StringTable.MediaHelper.decodeText("hwpevkqpakocigavcd")
        // checkNotNull throws IllegalStateException with this message when ConfigManager has no
        // instance, so the config manager must be set up before this fragment is constructed.
        checkNotNull(ConfigManager.instance) { "please call init method first" }
        val tabConfig: String = ConfigManager.getConfig(group, name)
            .getString(
                StringTable.MediaHelper.decodeText("wugtakocigavcdankuv"),
                ResourceUtils.getString(R.string.q00)
            )

        // Ordinary users fall back to 60,000 ms and anchors or interviewees to 0. With 0, any
        // hidden period longer than zero milliseconds triggers a reload in onBecomeVisible.
        if (!c4.isAnchorOrInterviewee() && !c4.isInterviewee()) {
            val group2 = StringTable.MediaHelper.decodeText("dcug")
            val name2 = StringTable.MediaHelper.decodeText("hwpevkqpakocigavcd")
            checkNotNull(ConfigManager.instance) { "please call init method first" }
            refreshIntervalMs = ConfigManager.getConfig(group2, name2)
                .getLong(StringTable.MediaHelper.decodeText("tghtgujakpvgtxcnavkog"), 60000L)
        } else {
            val group2 = StringTable.MediaHelper.decodeText("dcug")
            val name2 = StringTable.MediaHelper.decodeText("hwpevkqpakocigavcd")
            checkNotNull(ConfigManager.instance) { "please call init method first" }
            refreshIntervalMs = ConfigManager.getConfig(group2, name2)
                .getLong(StringTable.MediaHelper.decodeText("cpejqtatghtgujakpvgtxcnavkog"), 0L)
        }

        currentTab = if (c4.isAnchorOrInterviewee()) StringTable.MediaHelper.decodeText("vqrawr") else StringTable.MediaHelper.decodeText("cnn")
        tabTypeValue = LiveTabType.ImageRec

        // Anchors and interviewees always get the two fixed tabs. Other users get the q00 tab when
        // the config string is empty, or one q00 tab per matching config entry.
        if (c4.isAnchorOrInterviewee()) {
            this.tabTitles.addAll(listOf(R.string.q_v, R.string.hlw))
        } else if (tabConfig.isEmpty()) {
            this.tabTitles.add(R.string.q00)
        } else {
            val entries = tabConfig.split(StringTable.MediaHelper.decodeText("."))
            if (entries.isEmpty()) {
                this.tabTitles.add(R.string.q00)
            } else {
                // Only entries whose text equals the q00 string add a tab, and each matching entry
                // adds one. For example, config "x" followed by the q00 text adds a single tab,
                // while a config with no matching entry leaves tabTitles empty.
                for (entry in entries) {
                    if (entry == ResourceUtils.getString(R.string.q00)) {
                        this.tabTitles.add(R.string.q00)
                    }
                }
            }
        }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 滚动到底部且未在刷新时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePos + 1 == adapter.itemCount) {
                    val layout = refreshLayout
                    if (layout != null && !layout.isRefreshing) {
                        loadPage(false)
                        refreshLayout?.isRefreshing = true
                    }
                }
                // Any scroll that comes to rest recomputes the fully visible pictures, whether or
                // not a page load was started.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshVisiblePics(this@MatchHomeFragment)
                }
            }

            // The cast requires the list's layout manager to be a GridLayoutManager, or it throws
            // ClassCastException.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                lastVisiblePos = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
        }

        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Restarts the page counter so the new tab's first request sends 1.
                pendingCounter = 0
                when (tab.tag) {
                    R.string.q00 -> {
                        currentTab = StringTable.MediaHelper.decodeText("pgctd{")
                        EventReporter2.sendDefault(
                            EventReporter2(StringTable.MediaHelper.decodeText("enkematgeqoogpfavcd")),
                            false,
                            3
                        )
                        tabTypeValue = LiveTabType.ImageRec
                        // Clears headers and resets decorations, shows the view model's cached
                        // list for the new tab at once, and then requests fresh data, which
                        // replaces the cache when it arrives.
                        reloadTabs()
                        showCachedList(this@MatchHomeFragment)
                        loadPage(true)
                    }
                    R.string.q_v -> {
                        currentTab = StringTable.MediaHelper.decodeText("vqrawr")
                        EventReporter2.sendDefault(
                            EventReporter2(StringTable.MediaHelper.decodeText("enkemavqrawravcd")),
                            false,
                            3
                        )
                        tabTypeValue = LiveTabType.ImageTopUp
                        reloadTabs()
                        showCachedList(this@MatchHomeFragment)
                        loadPage(true)
                        // Hides the badge that bindViewModel may have shown on this tab.
                        tab.customView?.findViewById<View>(R.id.d29)?.visibility = View.GONE
                    }
                    R.string.hlw -> {
                        EventReporter2.sendDefault(
                            EventReporter2(StringTable.MediaHelper.decodeText("enkemapgyvcd")),
                            false,
                            3
                        )
                        tabTypeValue = LiveTabType.ImageNew
                        currentTab = StringTable.MediaHelper.decodeText("pgy")
                        reloadTabs()
                        showCachedList(this@MatchHomeFragment)
                        loadPage(true)
                    }
                }
                // Runs after every selection, including tags that match no branch, and reports
                // only for the tab names reportTabEvent recognises.
                reportTabEvent()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        }
    }

    /**
     * Registers the tab, refresh, paging, scroll and click handlers, and adds the alpha update
     * listener to the animator.
     */
    override fun setupListeners() {
        tabLayoutView?.addOnTabSelectedListener(tabSelectedListener)

        // A pull-to-refresh resets paging and reloads the current tab from the start.
        refreshLayout?.setOnRefreshListener {
            pendingCounter = 0
            loadPage(true)
        }

        // The adapter's own load-more callback also requests the next page, alongside the
        // scroll-end check in scrollListener.
        adapter.loadMoreListener = BaseQuickAdapter.RequestLoadMoreListener { loadPage(false) }

        recyclerView?.addOnScrollListener(scrollListener)

        val help = helpButton
        // Each click handler turns off clicking, acts, and turns clicking back on 600 ms later, so
        // a quick double tap does not fire the action twice.
        help?.setOnClickListener {
            help.isClickable = false
            val context = activity
            if (context != null) {
                context.startActivity(android.content.Intent(context, HelpActivity::class.java))
            }
            help.postDelayed(ReenableClickRunnable(help), 600L)
        }

        // When the help switch is on, the button is shown with its background and given this
        // handler, which replaces the one set just above.
        if (PrefsAccess.isHelpEntryEnabled()) {
            helpButton?.visibility = View.VISIBLE
            val helpBackground = helpButton
            if (helpBackground != null) {
                resources
                helpBackground.background = ResourceUtils.getDrawable(R.mipmap.o58)
            }
            val help2 = helpButton
            help2?.setOnClickListener {
                help2.isClickable = false
                val context = activity
                if (context != null) {
                    context.startActivity(android.content.Intent(context, HelpActivity::class.java))
                }
                help2.postDelayed(ReenableClickRunnable(help2), 600L)
            }
        }

        val back = backButton
        // Finishes the host activity; bindViewModel hides this button.
        back?.setOnClickListener {
            back.isClickable = false
            activity?.finish()
            back.postDelayed(ReenableClickRunnable(back), 600L)
        }

        // Item clicks are set to do nothing.
        adapter.itemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, _ -> }

        val svg = svgView
        // The SVGA view starts a match in the RandomMatch scene.
        svg?.setOnClickListener {
            svg.isClickable = false
            scene = EventScene.RandomMatch
            launchRandomMatch(true)
            svg.postDelayed(ReenableClickRunnable(svg), 600L)
        }

        val match = randomMatchView
        // The match view starts a match in the ExperienceCall scene; scene is set first because
        // updateMatchContainer reads it.
        match?.setOnClickListener {
            match.isClickable = false
            scene = EventScene.ExperienceCall
            launchRandomMatch(true)
            match.postDelayed(ReenableClickRunnable(match), 600L)
        }

        // Casts animatedValue to Float, which holds because the animator was built with ofFloat.
        val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
            val value = animation.animatedValue as Float
            rootLayout?.alpha = value
            alphaObservable.set(value)
        }

        animator.addUpdateListener(updateListener)
    }

    /**
     * Runs the container switch inside the lifecycle scope, so it is dropped if the lifecycle is
     * already destroyed.
     */
    private fun launchRandomMatch(flag: Boolean) {
        lifecycle.coroutineScope.launch {
            updateMatchContainer(flag)
        }
    }

    /**
     * Reports the tab and a page-show event, and posts MatchPageVisibleEvent when MatchSwitch is
     * on. It then reloads the list if the page was hidden for longer than refreshIntervalMs.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        reportTabEvent()
        val showValue = StringTable.MediaHelper.decodeText("ujqy")
        val defaultValue = StringTable.MediaHelper.decodeText("fghcwnv")
        val event = EventReporter2(StringTable.MediaHelper.decodeText("ocvejarcig"))
        EventFields.putParams("gxgpvacevkqp", event, showValue, "vci", defaultValue)
        EventReporter2.sendDefault(event, false, 3)
        if (MatchSwitch.isOn()) {
            EventDispatcher.post(MatchPageVisibleEvent())
        }

        // Time since the page was last hidden. While pauseTime is still -1 this is a huge number,
        // so the pauseTime >= 0 check below is what stops a reload on first display.
        val l = System.currentTimeMillis() - pauseTime
        val tag = StringTable.MediaHelper.decodeText("KocigHtciogpv")
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("qpXkukdng Kpvgtxcn<"))
        builder.append(l)
        builder.append(StringTable.MediaHelper.decodeText(". oNcuvXkukdngVkog<"))
        StringBuilderHelper.appendWithLabel(builder, pauseTime, ". oTghtgujKpvgtxcnVkog<")
        AppLog.i(tag, builder.append(refreshIntervalMs).toString())
        // Example: hidden at t, shown again at t + 90,000 with a 60,000 ms interval gives 90,000 >
        // 60,000, so it reloads. pauseTime is set back to -1 so that a second visibility call
        // without a hide in between does not reload again.
        if (l > refreshIntervalMs && pauseTime >= 0) {
            pauseTime = -1
            AppLog.i(StringTable.MediaHelper.decodeText("KocigHtciogpv"), StringTable.MediaHelper.decodeText("qpXkukdng tgnqcfRke"))
            pendingCounter = 0
            loadPage(true)
        }
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        pauseTime = System.currentTimeMillis()
    }

    /**
     * Finds every view in the inflated root and creates both view models scoped to this fragment.
     * It then starts the first load, which is why viewModel must be assigned before loadPage runs.
     */
    override fun initViews() {
        recyclerView = rootView?.findViewById(R.id.k1s)
        backButton = rootView?.findViewById(R.id.jcp)
        tabLayoutView = rootView?.findViewById(R.id.kfy)
        helpButton = rootView?.findViewById(R.id.jhd)
        punishFlipper = rootView?.findViewById(R.id.d2e)
        refreshLayout = rootView?.findViewById(R.id.kdj)
        svgView = rootView?.findViewById(R.id.kd7)
        fragmentContainer = rootView?.findViewById(R.id.j6s)
        randomMatchView = rootView?.findViewById(R.id.d41)

        viewModel = ViewModelProvider(this).get(UserListViewModel::class.java)

        userViewModel = ViewModelProvider(this).get(BlockListViewModel::class.java)

        loadPage(true)

        // On each resume, shows the anchor info guide once if it was flagged as pending, clearing
        // the flag first so it is not shown again.
        c4.addLifecycleObserver(lifecycle, object : LifecycleListener {
            override fun onResume() {
                if (AnchorInfoGuide.pendingShow) {
                    AnchorInfoGuide.pendingShow = false
                    val host = activity
                    if (host != null) {
                        AnchorInfoGuide.Launcher.show(host, AnchorInfoGuide.Launcher.Page.VIEW_ANCHOR_INFO)
                    }
                }
            }

            override fun onCreate() {}

            override fun onDestroy(owner: LifecycleOwner) {}

            override fun onPause() {}

            override fun onStart() {}

            override fun onStop() {}
        })
    }

    /**
     * Builds one custom tab per entry in tabTitles, sets up the grid, adapter and empty view,
     * starts the ServiceListener service and attaches the match fragment.
     */
    override fun bindViewModel() {
        val tabLayout = tabLayoutView
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(TabSelectionListener())
            // Removes the indicator drawable; the colour is set as well.
            tabLayout.setSelectedTabIndicator(null as Drawable?)
            tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(tabLayout.resources, R.color.al6, null))
            // Each tab gets the custom layout, black or themed text colour with zero start margin,
            // and the hidden ka1 view. Its tag is the resource id that onTabSelected branches on.
            for (intValue in tabTitles) {
                val tab = tabLayout.newTab()
                val layout: View? = layoutInflater.inflate(R.layout.n76, null)
                if (layout != null) {
                    val textView = layout.findViewById<TextView>(R.id.kmx)
                    if (textView != null) {
                        textView.text = getString(intValue)
                        textView.setTextColor(ResourcesCompat.getColor(textView.resources, R.color.cz7, null))
                        val params = textView.layoutParams as ConstraintLayout.LayoutParams?
                        if (params != null) {
                            params.marginStart = 0
                            textView.layoutParams = params
                        }
                        layout.findViewById<View>(R.id.ka1)?.visibility = View.GONE
                        // The badge shows when the stored timestamp is missing, or is neither
                        // today nor in the future, and the current time is then stored. Example: a
                        // stamp from yesterday gives shownBefore false, so the badge shows and
                        // today's time is saved; a later check on the same day finds the same day
                        // and keeps it hidden.
                        if (intValue == R.string.q_v) {
                            val ts = PrefsAccess.defaultPrefs().getLong(StringTable.MediaHelper.decodeText("pggfaujqyavqrawratgf"), 0L)
                            val shownBefore = if (ts > 0L) {
                                val now = System.currentTimeMillis()
                                SameDayChecker.isSameDay(now, ts) || now <= ts
                            } else {
                                false
                            }
                            val showBadge = !shownBefore
                            if (showBadge) {
                                val prefs = PrefsAccess.defaultPrefs()
                                val key = StringTable.MediaHelper.decodeText("pggfaujqyavqrawratgf")
                                prefs.putLong(System.currentTimeMillis(), key)
                            }
                            if (showBadge) {
                                layout.findViewById<View>(R.id.d29).visibility = View.VISIBLE
                            }
                        }
                        tab.customView = layout
                    }
                }
                tab.tag = intValue
                tabLayout.addTab(tab)
            }
        }

        // Uses WrapContentGridLayoutManager; refreshVisiblePics and the scroll listener later cast
        // it to GridLayoutManager.
        recyclerView?.layoutManager = WrapContentGridLayoutManager(context)

        // Only itemDecoration is added here; gridDecoration is only built.
        itemDecoration = SpaceItemDecoration(2, DensityUtil.dp2px(context, 12f), false)
        gridDecoration = GridSpacingDecoration(DensityUtil.dp2px(context, 12f))
        itemDecoration?.let { recyclerView?.addItemDecoration(it) }
        recyclerView?.adapter = adapter

        // Inflated without a parent, so the adapter shows this view whenever it holds no data.
        adapter.setEmptyView(layoutInflater.inflate(R.layout.ncz, null))

        reloadTabs()
        // AppJoint must provide a ServiceListener implementation, or this throws
        // IllegalStateException naming the interface.
        val service = AppJoint.service(ServiceListener::class.java)
            ?: throw IllegalStateException(
                MessageBuilder.build(ServiceListener::class.java, StringBuilder("Need impl "), " interface")
            )
        service.onStart()

        backButton?.visibility = View.GONE

        // The help entry shows only when its switch is on and the app is in debug mode or the user
        // is an anchor.
        if (PrefsAccess.isHelpEntryEnabled() &&
            (PrefsAccess.isDebugMode() || UserSessionManager.isAnchorUser())
        ) {
            val help = helpButton
            if (help != null) {
                resources
                help.background = ResourceUtils.getDrawable(R.mipmap.o58)
            }
            helpButton?.visibility = View.VISIBLE
        } else {
            helpButton?.visibility = View.GONE
        }

        // Attaches the match fragment that updateMatchContainer later finds by
        // MatchFragmentHelper.TAG.
        MatchFragmentHelper.attach(this, String(shiftDecodeCharsAlt("fghcwnv")), EventScene.RandomMatch)

        // Tied to the view lifecycle, so the initial container switch is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            loadRandomMatch()
        }
    }

    /**
     * Requests the match view. updateMatchContainer shows it only while the fragment is shown, and
     * otherwise restores the list.
     */
    private fun loadRandomMatch() {
        updateMatchContainer(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.n5q
    }

    /**
     * Punishment tips are observed and loaded only for anchors or interviewees. The three user
     * streams each render only for their own tab name, and every stream stops the refresh spinner.
     */
    override fun observeData() {
        if (c4.isAnchorOrInterviewee()) {
            // A null list is ignored; a list rebuilds the flipper with one inflated view per tip.
            viewModel.punishTips.observe(this) { list ->
                if (list != null) {
                    this.punishFlipper?.visibility = View.VISIBLE
                    this.punishFlipper?.removeAllViews()
                    for (info in list) {
                        val view = this.layoutInflater.inflate(R.layout.n1i, null)
                        this.punishFlipper?.addView(view)
                        this.punishFlipper?.isAutoStart = true
                        val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
                        val time = view.findViewById<TextView>(R.id.kms)
                        if (ivAvatar != null) {
                            val ctx = context
                            if (ctx != null) {
                                ImageLoader.load(ctx, ivAvatar, info.avatar)
                            }
                        }
                        // If the time text view is missing, the tip's view stays in the flipper
                        // without its message.
                        if (time == null) {
                            continue
                        }
                        time.text = info.msg
                    }
                    this.punishFlipper?.startFlipping()
                    lifecycle.coroutineScope.launch {
                        // Flips through all tips once and then hides the flipper. Example: 3 tips
                        // at a 3,000 ms interval are hidden after 9,000 ms; with no flipper the
                        // delay is 0.
                        delay(list.size * (punishFlipper?.flipInterval ?: 0).toLong())
                        punishFlipper?.stopFlipping()
                        punishFlipper?.visibility = View.GONE
                    }
                }
            }
            viewModel.loadPunishTips()
        }

        // A response that arrives after the user has moved to another tab only stops the spinner
        // and is not drawn.
        viewModel.firstUsers.observe(this) { rsp ->
            this.refreshLayout?.isRefreshing = false
            if (this.currentTab == "all") {
                renderList(rsp)
            }
        }

        viewModel.onlineUsers.observe(this) { rsp ->
            this.refreshLayout?.isRefreshing = false
            if (this.currentTab == "top_up") {
                renderList(rsp)
                this.tabTypeValue = LiveTabType.ImageTopUp
            }
        }

        viewModel.recentUsers.observe(this) { rsp ->
            this.refreshLayout?.isRefreshing = false
            if (this.currentTab == "new") {
                renderList(rsp)
            }
        }

        // Any load error stops the spinner and shows the message as a toast.
        viewModel.errorMessage.observe(this) { msg ->
            this.refreshLayout?.isRefreshing = false
            ToastUtil.show(msg)
        }

        // A block-list result reloads the current tab from the first page.
        userViewModel.blockListResult.observe(this) {
            pendingCounter = 0
            loadPage(true)
        }
    }

    /**
     * Starts one page request for the current tab. refresh true asks for the first page, and false
     * asks for the next one.
     */
    fun loadPage(refresh: Boolean) {
        // Increments before reading, so the first request after a reset carries 1.
        val queue = ++pendingCounter
        val model = viewModel
        val tabSelected = currentTab
        // Captures the counter and tab now, so a tab switch after this call does not change a
        // request that is already launched.
        model.viewModelScope.launch { model.loadUsers(queue, 20, tabSelected, refresh) }

        // viewModelScope dispatches on the main thread, so the RecyclerView can be read here; this
        // pass uses the items already in the adapter.
        viewModel.viewModelScope.launch {
            refreshVisiblePics(this@MatchHomeFragment)
        }
    }

    /**
     * Only two tab names map to a report; for any other tab the name stays empty and nothing is
     * sent.
     */
    fun reportTabEvent() {
        var tab: String = StringTable.MediaHelper.decodeText("")
        when (currentTab) {
            "all" -> tab = StringTable.MediaHelper.decodeText("rcigafkueqxgtatgeqoogpfaujqyacevkqp")
            "new" -> tab = StringTable.MediaHelper.decodeText("rcigafkueqxgtapgyaujqyacevkqp")
        }
        if (tab.isNotEmpty()) {
            EventReporter2.sendDefault(EventReporter2(tab), false, 3)
        }
    }

    /**
     * Drops all header views and leaves itemDecoration attached once. Removing it before adding it
     * again keeps the spacing from stacking.
     */
    fun reloadTabs() {
        adapter.removeAllHeaderView()
        val grid = gridDecoration
        if (grid != null) {
            recyclerView?.removeItemDecoration(grid)
        }
        val decoration = itemDecoration
        if (decoration != null) {
            recyclerView?.removeItemDecoration(decoration)
            recyclerView?.addItemDecoration(decoration)
        }
    }

    /**
     * Passes the current scene to the match fragment, then either shows the match container and
     * starts a call, or restores the list and cancels the match fragment's jobs.
     */
    fun updateMatchContainer(showMatch: Boolean) {
        val fragment: Fragment? = childFragmentManager.findFragmentByTag(MatchFragmentHelper.TAG)
        val matchFragment: CallMatchFragment? = fragment as? CallMatchFragment
        if (matchFragment != null) {
            val bundle = Bundle()
            // Replaces the match fragment's whole argument bundle with just the scene.
            bundle.putSerializable(String(shiftDecodeChars("rc{Uegpg")), scene)
            // Fragment.setArguments throws IllegalStateException once the fragment is added and
            // its state is saved; the catch prints the trace and carries on.
            try {
                matchFragment.arguments = bundle
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val tag = StringTable.MediaHelper.decodeText("KocigHtciogpv")
        MathUtils.logWithFlag(StringBuilder().append(StringTable.MediaHelper.decodeText("kuXkukdngVqWugt?")), isShown, tag)

        // A match is shown only when requested and the fragment is shown. Otherwise the root is
        // made fully opaque and visible again, even if an alpha animation had faded it.
        if (showMatch && isShown) {
            rootLayout?.visibility = View.GONE
            fragmentContainer?.visibility = View.VISIBLE
            matchFragment?.startCall()
        } else {
            rootLayout?.alpha = 1f
            rootLayout?.visibility = View.VISIBLE
            alphaObservable.set(1f)
            fragmentContainer?.visibility = View.GONE
            matchFragment?.cancelJobs()
        }
    }

    /**
     * A refresh replaces the adapter data, or keeps the old data when the list is null, and
     * schedules a visibility pass. Anything else appends.
     */
    fun renderList(info: RefreshInfo<UserInfo>) {
        val list = info.list
        if (info.isRefreshing) {
            if (list != null) {
                adapter.setNewData(list)
            }
            // Waits 300 ms so the new rows can be laid out before their visible positions are
            // read.
            lifecycle.coroutineScope.launch {
                delay(300L)
                refreshVisiblePics(this@MatchHomeFragment)
            }
            return
        }
        if (list != null) {
            adapter.addData(list)
        }
    }

    /**
     * Only index 4109 triggers a reload from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(entry: TaggedEntry) {
        if (entry.index == 4109) {
            pendingCounter = 0
            loadPage(true)
        }
    }

    /**
     * Logs the end of a call and reloads the list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        AppLog.i(StringTable.MediaHelper.decodeText("fs/htgg"), StringTable.MediaHelper.decodeText("qpEcnnGpfGxgpv"))
        pendingCounter = 0
        loadPage(true)
    }

    /**
     * Stops the animator and removes its listeners so no further frame writes to the views.
     */
    override fun onDestroy() {
        animator.cancel()
        animator.removeAllUpdateListeners()
        super.onDestroy()
    }

    /**
     * Waits 100 ms and then shows the match container on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoScanMatchEvent(event: GoScanMatchEvent) {
        lifecycle.coroutineScope.launch {
            delay(100L)
            withContext(Dispatchers.Main) {
                updateMatchContainer(true)
            }
        }
    }

    /**
     * Reports how long the page stayed resumed, together with the current tab type.
     */
    override fun onPause() {
        super.onPause()
        val l = System.currentTimeMillis() - resumeTime
        val event = EventReporter2(StringTable.MediaHelper.decodeText("rkeaycnnaqpvkog"))
        event.putParam(MiscUtils.putLongAndGet(l, event, StringTable.MediaHelper.decodeText("qpavkog"), "htqo"), tabTypeValue.name)
        EventReporter2.sendDefault(event, false, 3)
    }

    /**
     * For the two profile event types, removes every row whose uid matches the event and then
     * reloads the current tab, whether or not a row was removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfileEvent) {
        val type = event.type
        if (type == 12290 || type == 12291) {
            val data = adapter.data
            val removed = ArrayList<UserInfo>()
            val uid = event.uid
            for (user in data) {
                if ((user as UserInfo).getUid() == uid) {
                    removed.add(user)
                }
            }
            if (removed.isNotEmpty()) {
                // Removes all matching rows in one call, then redraws the whole list.
                data.removeAll(removed)
                adapter.notifyDataSetChanged()
                AppLog.i(StringTable.MediaHelper.decodeText("fs/dnqem"), StringTable.MediaHelper.decodeText("KocigHtciogpv tgoqxg ") + uid)
            }
            pendingCounter = 0
            loadPage(true)
        }
    }

    /**
     * Records the start time that onPause subtracts.
     */
    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    /**
     * Returns DEFAULT_FLAG, which is 0.
     */
    override fun getRequestCode(): Int {
        return DEFAULT_FLAG
    }

    override fun registersEventBus(): Boolean {
        return true
    }

    /**
     * Handles only records whose extra is "image". For a pending picture whose host equals the
     * record key, it restarts that picture's two-second view-report timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPicLoadSuc(s: KeyValueExtraRecord) {
        if (s.extra != "image") return
        for (cmd in pendingPics) {
            if (cmd.host == s.key) {
                val path = cmd.path
                if (path == path) {
                    // Cancelling the old job first means a repeated load event restarts the
                    // two-second window instead of sending two reports.
                    loadingJobs[cmd]?.cancel()
                    loadingJobs[cmd] = lifecycle.coroutineScope.launch {
                        delay(2000L)
                        val event = EventReporter2(StringTable.MediaHelper.decodeText("rkeaycnnaxkgy"))
                        event.putParam(StringTable.MediaHelper.decodeText("htqo"), tabTypeValue.name)
                        event.putParam(StringTable.MediaHelper.decodeText("rkeawtn"), cmd.path)
                        event.putParam(StringTable.MediaHelper.decodeText("vctigvawkf"), cmd.host)
                        EventReporter2.sendDefault(event, false, 3)
                        loadingJobs[cmd] = null
                    }
                }
            }
        }
    }

    /**
     * Refreshes the session's user info in the lifecycle scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun randomMatchEvent(v: RandomMatchEvent) {
        lifecycle.coroutineScope.launch {
            UserSessionManager.fetchUserInfo()
        }
    }

    /**
     * Only logs that payment finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinishEvent(event: PayFinishEvent) {
        AppLog.i(StringTable.MediaHelper.decodeText("fs/htgg"), StringTable.MediaHelper.decodeText("qpRc{HkpkujGxgpv"))
    }

    /**
     * Posted 600 ms after a click to make the view clickable again.
     */
    private class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    companion object {
        /**
         * Request code returned by getRequestCode.
         */
        const val DEFAULT_FLAG: Int = 0

        // 切换标签时先用 ViewModel 中已缓存的列表展示
        @JvmStatic
        fun showCachedList(fragment: MatchHomeFragment) {
            val list = ArrayList<UserInfo>()
            val tab = fragment.currentTab
            // Branches on currentTab's hash, and AppUtils.matches must then confirm the exact
            // name, since different strings can share a hash. A tab that matches no branch leaves
            // the list empty.
            when (tab.hashCode()) {
                -868043323 -> {
                    if (AppUtils.matches(String(shiftDecodeChars("vqrawr")), tab)) {
                        val info = fragment.viewModel.onlineUsers.value
                        info?.list?.let { list.addAll(it) }
                    }
                }
                96673 -> {
                    if (AppUtils.matches(String(shiftDecodeChars("cnn")), tab)) {
                        val info = fragment.viewModel.firstUsers.value
                        info?.list?.let { list.addAll(it) }
                    }
                }
                108960 -> {
                    if (AppUtils.matches(String(shiftDecodeChars("pgy")), tab)) {
                        val info = fragment.viewModel.recentUsers.value
                        info?.list?.let { list.addAll(it) }
                    }
                }
            }
            // renderList replaces the adapter data when isRefreshing is set. An empty list here
            // clears the grid until fresh data arrives, and the 300 ms visibility pass is
            // scheduled as well.
            fragment.renderList(RefreshInfo(list, true, true))
        }

        // 收集完全可见的图片，已展示的启动曝光上报，其余等待加载成功事件
        @JvmStatic
        fun refreshVisiblePics(fragment: MatchHomeFragment) {
            // Does nothing before initViews has found the list.
            val recyclerView = fragment.recyclerView ?: return
            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as GridLayoutManager
            // Only fully visible items count. RecyclerView returns NO_POSITION (-1) for both ends
            // when no item is fully visible.
            val first = layoutManager.findFirstCompletelyVisibleItemPosition()
            val last = layoutManager.findLastCompletelyVisibleItemPosition()

            // Rebuilt from scratch on every pass, so pictures that left the screen stop waiting
            // for their load event.
            fragment.pendingPics.clear()

            val l = ArrayList<Endpoint>()
            // Items without a uid or a wall picture URL are skipped. Example: if positions 2 to 5
            // are fully visible and position 4 has no URL, three endpoints are collected.
            for (i in first..last) {
                val item = fragment.adapter.getItem(i) as UserInfo?
                val uid = item?.getUid()
                val url = item?.imageWallPicUrl
                if (!uid.isNullOrEmpty() && !url.isNullOrEmpty()) {
                    l.add(Endpoint(uid, url))
                }
            }

            val jobs = fragment.loadingJobs
            // Cancels timers for pictures that are no longer fully visible. Writing null to a key
            // that already exists in a HashMap is not a structural change, so the iteration stays
            // valid.
            for (entry in jobs.entries) {
                if (!l.contains(entry.key)) {
                    entry.value?.cancel(null)
                    jobs[entry.key] = null
                }
            }

            for (endpoint in l) {
                // A picture the adapter marks as already shown gets a timer only if none is
                // running, so repeated scroll passes do not restart its two-second count.
                if (UserGridAdapter.shownWallImages[endpoint] == true) {
                    if (jobs[endpoint] == null) {
                        jobs[endpoint] = fragment.lifecycle.coroutineScope.launch {
                            delay(2000L)
                            val event = EventReporter2(StringTable.MediaHelper.decodeText("rkeaycnnaxkgy"))
                            event.putParam(StringTable.MediaHelper.decodeText("htqo"), fragment.tabTypeValue.name)
                            event.putParam(StringTable.MediaHelper.decodeText("rkeawtn"), endpoint.path)
                            event.putParam(StringTable.MediaHelper.decodeText("vctigvawkf"), endpoint.host)
                            EventReporter2.sendDefault(event, false, 3)
                            jobs[endpoint] = null
                        }
                    }
                    continue
                }
                // Not shown yet, so it waits for onUserPicLoadSuc to start its timer.
                fragment.pendingPics.add(endpoint)
            }
        }
    }
}

/**
 * Turns each character into another one. Characters with codes 33 to 127 go through
 * CharMath.shiftMod with a modulus of 94, and all other characters are copied unchanged.
 */
private fun shiftDecodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.shiftMod(code, -33, -2, 94)
            // A negative remainder is moved up by 94 into the range 0 to 93 before 33 is added
            // back. Example: -2 becomes 92, which gives code 125.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

/**
 * Same per-character mapping as shiftDecodeChars, but it uses MathUtils.shiftMod with an offset of
 * +2 instead of -2.
 */
private fun shiftDecodeCharsAlt(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = MathUtils.shiftMod(code, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
