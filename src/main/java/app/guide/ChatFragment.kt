/*
 * Hosts a tabbed ViewPager2 whose pages are driven by tabTypes, a mutable list of string resource
 * ids that serve as tab titles and, through toLong, as adapter item ids. bindViewModel wires the
 * adapter and TabLayoutMediator to the views found in initViews. refreshTabs then adds a page for
 * every id the adapter lacks. Config updates and room-permission updates insert ids into tabTypes
 * and call refreshTabs again. Visibility changes trigger a one-time search-entry exposure report
 * and the first loader call. Clicks, resumes and tab switches send analytics events.
 */
package app.guide

import app.analytics.EventReporter2
import app.call.model.MomentDataHolder
import app.call.model.SearchRefreshEvent
import app.chat.list.DynamicPagerAdapter
import app.chat10.ConfigViewModel
import app.core3.RankManager
import app.crypto.causeWith as decodeStringTable
import app.game.web.WebActivity
import app.moment.preview.SearchActivity
import app.im.filter.AbstractAppFragment
import app.log.Untracked
import app.mapper.EventMapper
import notify.PrivateRoomPermission
import app.promote.PromoteViewModel
import app.tabs.TabStyleHelper
import app.telemetry3.PrefsStore
import app.dialog.callback.setVisibleOrGone
import app.util6.CommonUtils
import app.login.HelperFunctions
import app.ui4.AppLogs
import app.ui4.getString2
import app.ui4.setSafeClickListener
import app.util.AppUtils
import app.util.setTopMargin
import android.content.Intent
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode

@Untracked
class ChatFragment : AbstractAppFragment() {

    /**
     * Null until initViews looks them up in rootView; they stay null if a lookup fails, which is
     * why every later use goes through a safe call.
     */
    private var tabLayout: TabLayout? = null
    private var pagerAdapter: DynamicPagerAdapter? = null
    private var viewPager: ViewPager2? = null
    private var searchButton: ImageView? = null
    private var publishButton: ImageView? = null

    /**
     * Lazy so the activity-scoped ConfigViewModel is fetched on first access in setupData; if no
     * activity is attached at that moment, the cached value is null and the config observer is
     * never registered.
     */
    private val viewModelLazy = lazy {
        activity?.let {
            ViewModelProvider(it).get(ConfigViewModel::class.java)
        }
    }

    /**
     * Chosen once, at construction, by role: three ids in one branch and two in the other. It is
     * kept mutable so setupData can insert more ids later, and positions in this list are the
     * pager positions.
     */
    private val tabTypes = if (app.internal.c4.isAnchorOrInterviewee()) {
        arrayListOf(R.string.q2m, R.string.hze, R.string.h9a)
    } else {
        arrayListOf(R.string.hze, R.string.q2v)
    }
    /**
     * Read directly by reportPageView and trackTabClick, so it must stay below tabTypes.size.
     */
    var currentTabIndex = 0
    private var tabViewModel: PromoteViewModel? = null

    // 用于标记是否已经加载过数据
    private var dataLoaded = false

    /**
     * Looked up in the activity, not in this fragment's root; this is the view whose alpha
     * tabAnimator drives.
     */
    private val rootViewLazy = lazy {
        activity?.findViewById<View>(R.id.kg5)
    }

    /**
     * Set by reportPageView for two tab kinds and sent with the publish-button event; for other
     * tabs it keeps whatever value it last had, or stays empty.
     */
    private var pageName = ""

    /**
     * Animates from 1.0 to 0.0 over 200 ms, and the listener from setupListeners copies each frame
     * into the alpha of rootViewLazy, so a run fades that view out.
     */
    private val tabAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(200)

    //是否已经上报过搜索入口展示
    private var exposureReported = false

    /**
     * Assigned in bindViewModel only when both tabLayout and viewPager were found; the attach call
     * that follows would throw if either one is null.
     */
    private lateinit var tabMediator: TabLayoutMediator

    override fun getLayoutId(): Int {
        return R.layout.n5y
    }

    override fun initViews() {
        tabLayout = rootView?.findViewById(R.id.jph)
        searchButton = rootView?.findViewById(R.id.jpf)
        publishButton = rootView?.findViewById(R.id.jh7)
        viewPager = rootView?.findViewById(R.id.jpa)

        // Applies the current lock value before observing, so the button is correct before the
        // first emission; the observer uses this fragment as its lifecycle owner.
        publishButton?.setVisibleOrGone(RankManager.lock.getValue() == true)
        RankManager.lock.observe(this) {
            publishButton?.setVisibleOrGone(it)
        }
        activity?.apply {
            // activityViewModels shares the activity's PromoteViewModel instance, and reading
            // value resolves it immediately.
            tabViewModel = activityViewModels<PromoteViewModel>().value
        }
    }

    override fun bindViewModel() {
        tabLayout?.let {
            it.setTopMargin(getLazyId())
        }
        // Created only while attached to an activity; if it is null, refreshTabs returns early and
        // no pages are ever added.
        pagerAdapter = activity?.let {
            DynamicPagerAdapter(childFragmentManager, lifecycle, tabTypes)
        }
        viewPager?.apply {
            adapter = pagerAdapter
            // Keeps every initial page alive: for example, three tabs give a limit of 2. It is
            // computed once, so tabs added later are not counted.
            offscreenPageLimit = tabTypes.size - 1
        }

        tabLayout?.let { tl ->
            viewPager?.let { vp ->
                tabMediator = TabLayoutMediator(tl, vp, true, true) { tab, position ->
                    tab.setText(tabTypes.getOrNull(position) ?: 0)
                }
            }
        }
        TabStyleHelper.setupTabSelection(tabLayout, false)
        viewPager?.registerOnPageChangeCallback(FragmentPageListener(this))
        // Has to come after the adapter is set on the ViewPager2, because TabLayoutMediator
        // refuses to attach to a pager with no adapter.
        tabMediator.attach()
        refreshTabs()
    }

    override fun setupData() {
        // On each config emission, the private-tab id goes in at index 1 and the moment id goes at
        // the end; refreshTabs then adds pages only for ids the adapter does not yet hold.
        viewModelLazy.value?.anchorConfig?.observe(this) {
            val haveShowSearch = it.haveShowSearch()
            searchButton?.setVisibleOrGone(haveShowSearch)
            if (haveShowSearch) {
                reportExposureIfVisible()
            }
            if (it.showPrivateTab()) {
                tabTypes.add(1, R.string.q2y)
            }
            if (it.showMomentTab()) {
                tabTypes.add(R.string.hhd)
            }
            refreshTabs()
        }
        // Collected in lifecycleScope, so it stops with this fragment. Only the normal permission
        // value stores the flag and inserts the private-tab id at index 1.
        EventMapper.roomPermissionFlowMapper.notifyModule({ info, _ ->
            AppLogs.logDebug(
                "NkxgItqwrHtciogpv".decodeStringTable(),
                "rtkxcvgRgtokuukqpWrfcvg< kphq?".decodeStringTable() + info
            )
            if (info.permission == PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NORMAL) {
                PrefsStore.putBoolean("qrgpartkxcvgatqqo".decodeStringTable(), true)
                tabTypes.add(1, R.string.q2y)
                refreshTabs()
            }
        }, this.lifecycleScope)

    }

    override fun setupListeners() {
        // Registered once here; onDestroy cancels the animator and removes it.
        val listener = ValueAnimator.AnimatorUpdateListener {
            rootViewLazy.value?.alpha = it.animatedValue as Float
        }
        tabAnimator.addUpdateListener(listener)

        // Opens SearchActivity and reports a click event tagged with the role text from
        // CommonUtils.
        searchButton?.setSafeClickListener {
            activity?.let {
                it.startActivity(Intent(it, SearchActivity::class.java))
                AppUtils.reportEvent("enkem".decodeStringTable(), CommonUtils.decodeText())
            }
        }

        publishButton?.setSafeClickListener {
            activity?.let {
                // The final false argument goes to WebActivity.start unchanged. The event that
                // follows carries pageName, so its value depends on the last reportPageView call.
                WebActivity.start(
                    it,
                    WebActivity.SERVER_RANKINGS_URL,
                    false
                )
                val event = EventReporter2("rncvhqtoatcpmkpiagpvtcpeg".decodeStringTable())
                event.putParam("gxgpvacevkqp".decodeStringTable(), "enkem".decodeStringTable())
                event.putParam("tqng".decodeStringTable(), CommonUtils.decodeText())
                event.putParam("htqo".decodeStringTable(), pageName)
                event.send()
            }
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // The exposure check runs on every visibility change, but it only reports once; the loader
        // runs only on the first visibility.
        reportExposureIfVisible()
        if (!dataLoaded) {
            dispatchTabSelected(currentTabIndex)
            dataLoaded = true
        }
    }

    fun dispatchTabSelected(position: Int) {
        // A position outside tabTypes returns early. Ids with no branch, such as the follow tab,
        // trigger no loader call. The three branches pass 2, 0 and 1 respectively.
        val type = tabTypes.getOrNull(position) ?: return
        when (type) {
            R.string.hze -> tabViewModel?.loader?.invoke(2)
            R.string.q2m -> tabViewModel?.loader?.invoke(0)
            R.string.h9a -> tabViewModel?.loader?.invoke(1)
        }
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
    }

    // 为尚未加入适配器的 tab 补充对应页面
    fun refreshTabs(){
        val context = activity
        // The index passed to addFragment is the id's position in tabTypes, so an id inserted at 1
        // also lands at pager position 1.
        val adapter = pagerAdapter ?: return
        tabTypes.forEachIndexed { index, data ->
            val fragmentTag = when(data){
                R.string.hze -> "nkxgarctv{arcig".decodeStringTable()
                R.string.q2m -> "nkxgaxkfgqarcig".decodeStringTable()
                R.string.q2v -> "hqnnqyarcig".decodeStringTable()
                R.string.h9a -> "icogarcig".decodeStringTable()
                R.string.q2y -> "rtkxcvgarcig".decodeStringTable()
                R.string.hhd -> "oqogpvarcig".decodeStringTable()
                else -> {
                    ""
                }
            }
            // Item ids come from the resource ids, so repeated calls add each id to the adapter at
            // most once, even if tabTypes holds it twice.
            if (!adapter.containsItem(data.toLong())) {
                AppLogs.logInfo(
                    "NkxgItqwrHtciogpv".decodeStringTable(),
                    "cff NKXGaRCIG vcdPcogTguKf?".decodeStringTable() + data +
                        " nkxgV{rg?".decodeStringTable() + fragmentTag
                )
                // Four tags have dedicated page suppliers, and a new ServiceLocator is built for
                // the moment page. Every other tag, including the empty one for unknown ids, goes
                // to LazyStringLookup.
                when(fragmentTag){
                    "rtkxcvgarcig".decodeStringTable() ->{
                        adapter.addFragment(index,FragmentSupplier,data.toLong())
                    }
                    "icogarcig".decodeStringTable() ->{
                        adapter.addFragment(index,ViewModelFactoryProvider,data.toLong())
                    }
                    "nkxgarctv{arcig".decodeStringTable() ->{
                        adapter.addFragment(index,DecodedClassSupplier,data.toLong())
                    }
                    "oqogpvarcig".decodeStringTable() ->{
                        adapter.addFragment(index,ServiceLocator(),data.toLong())
                    }
                    else ->{
                        adapter.addFragment(index, LazyStringLookup(fragmentTag),data.toLong())
                    }
                }
            }
        }
        // One notification after the loop; because the mediator uses autoRefresh, it then rebuilds
        // the tab labels.
        pagerAdapter?.notifyDataSetChanged()
    }

    fun reportExposureIfVisible() {
        // Requires both the search button and this fragment to be shown. The flag is set before
        // sending, so at most one exposure event is sent per fragment instance.
        if (searchButton?.isShown == true) {
            if (!exposureReported && isShown) {
                exposureReported = true
                AppUtils.reportEvent("ujqy".decodeStringTable(), CommonUtils.decodeText())
            }
        }
    }

    fun reportPageView() {
        // Indexes without a bounds check, unlike dispatchTabSelected. Only two branches set
        // pageName, and any id not listed reports the same page as the q2m branch.
        when (tabTypes[currentTabIndex]) {
            R.string.hhc -> HelperFunctions.reportPage("xkfgqavcd".decodeStringTable().toCharArray())
            R.string.q2m -> {
                pageName = "nkxgankuv".decodeStringTable()
                HelperFunctions.reportPage("nkxgycnn".decodeStringTable().toCharArray())
            }
            R.string.q2v -> HelperFunctions.reportPage("nkxgankmg".decodeStringTable().toCharArray())
            R.string.hze -> {
                pageName = "rctv{ankuv".decodeStringTable()
                HelperFunctions.reportPage("rctv{".decodeStringTable().toCharArray())
            }
            R.string.hhd -> HelperFunctions.reportPage("vcdauswctgaoqogpv".decodeStringTable().toCharArray())
            else -> {
                HelperFunctions.reportPage("nkxgycnn".decodeStringTable().toCharArray())
            }
        }
    }

    companion object {

        const val DEFAULT_TAB_INDEX = 0

        /**
         * Reads the private tabTypes through the passed fragment. The moment tab sends its own
         * event name with the role as value. The fallback lowercases the tab's string with
         * Locale.ROOT, so the value does not depend on the device language.
         */
        fun trackTabClick(it: ChatFragment, currentPageName:String) {
            val tabType = it.tabTypes[it.currentTabIndex]
            when (tabType) {
                R.string.hhc -> {
                    sendTabEvent("nkxgavcd".decodeStringTable(), currentPageName,
                        "htqo".decodeStringTable(), "fkueqxgt".decodeStringTable())
                }
                R.string.q2m -> {
                    sendTabEvent("nkxgavcd".decodeStringTable(), currentPageName,
                        "htqo".decodeStringTable(), "nkxgavcd".decodeStringTable())
                }
                R.string.q2v -> {
                    sendTabEvent("nkxgavcd".decodeStringTable(), currentPageName,
                        "htqo".decodeStringTable(), "hqnnqy".decodeStringTable())
                }
                R.string.hze -> {
                    sendTabEvent("nkxgavcd".decodeStringTable(), currentPageName,
                        "htqo".decodeStringTable(), "rctv{ankuv".decodeStringTable())
                }
                R.string.hhd -> {
                    val role = CommonUtils.decodeText()
                    sendTabEvent("oqogpvauswctg".decodeStringTable(), currentPageName,
                        "tqng".decodeStringTable(), role)
                }

                else -> {
                    sendTabEvent("nkxgavcd".decodeStringTable(), currentPageName,
                        "htqo".decodeStringTable(), getString2(tabType).lowercase(Locale.ROOT))
                }
            }

        }

        /**
         * Each event carries the action under one fixed key, plus exactly one caller-supplied
         * key/value pair.
         */
        private fun sendTabEvent(eventName: String, action: String, key: String, value: String) {
            val event = EventReporter2(eventName)
            event.putParam("gxgpvacevkqp".decodeStringTable(), action)
            event.putParam(key, value)
            event.send()
        }

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAddMomentEvent(msg: MomentDataHolder) {
        // Keeps the last index holding the moment id; if there is none, the index stays 0 and the
        // pager moves to the first tab.
        var momentIndex = 0
        tabTypes.forEachIndexed { index, value ->
            if (value == R.string.hhd) {
                momentIndex = index
            }
        }
        viewPager?.setCurrentItem(momentIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animator and detaches the listener, so no alpha writes reach the activity view
        // after destroy.
        tabAnimator?.cancel()
        tabAnimator?.removeAllUpdateListeners()
    }

    override fun onResume() {
        super.onResume()
        // Sends a page view on every resume for whichever tab currentTabIndex points at.
        reportPageView()
        val exception = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)
        applyFlag(19 !in exception)
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSearchRefreshEvent(eventModel: SearchRefreshEvent){
        AppLogs.logInfo("NkxgItqwrHtciogpv".decodeStringTable(), "ugctej gpvtcpeg tghtguj".decodeStringTable())
        // Forces the search button visible whatever the config says. The exposure report still
        // fires only if it has not been sent yet.
        searchButton?.setVisibleOrGone(true)
        reportExposureIfVisible()
    }
}
