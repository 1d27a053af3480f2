/*
 * Shows a paged list of party rooms in a RecyclerView, loading pages from LiveApi and either
 * replacing or appending them in the adapter, depending on whether a pull-to-refresh or a
 * load-more started the request. Arguments written by newInstance pick the room tag, the game id
 * and follow mode. EventBus handlers running on the main thread update the tab selection flags and
 * a refresh flag, which onBecomeVisible consumes. When both tab flags are true, reportVisibleItems
 * collects the fully visible rooms and schedules a delayed log call for each room whose picture
 * has loaded; rooms still waiting for a picture are held until onUserPicLoadSuc reports it.
 * Lifecycle callbacks log how long the fragment was shown and track how long it was hidden.
 */
package app.guide

import app.chat.list.PartyWallItemProvider as PartyWallAdapter
import android.os.Bundle
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.Untracked as FragmentEntry
import app.live.room4.LiveApi
import app.crypto.MediaHelper
import app.im.filter.AbstractAppFragment
import app.util.AppUtils
import com.meldedor.videocall.lib_commons.model.PartyWallItemInfo
import com.meldedor.videocall.lib_commons.model.TransParams
import app.flow.toFlowWrapper
import app.ui4.AppLog
import app.ui4.TabKind
import databinding.FragmentPartyWallBinding
import event.UserPicLoadEvent
import app.dialog.callback.clearListener
import app.session.HomeTabs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.live.feature.TaggedEntry as LiveRoomEvent
import net.ApiFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.BaseQuickAdapter
import party.PartyViewModel
import report.TabSource
import shared.SharedViewModel
import app.account.model.MainTabSelectedEvent
import text.CharShift
import app.analytics.EventReporter2
import app.common.HashCombiner
import wall.VisibleRoom

@FragmentEntry
class PartyWallFragment : AbstractAppFragment() {

    /**
     * Lazy, so every getAdapter call returns the same adapter, created on first use.
     */
    private val adapterLazy = kotlin.lazy { PartyWallAdapter() }
    var binding: FragmentPartyWallBinding? = null
    private var params: TransParams? = null
    private var viewModel: PartyViewModel? = null
    /**
     * 1-based page number sent to listVoiceRoomWithTag; it is reset to 1 on pull-to-refresh and on
     * a visible-again reload, and load-more increments it.
     */
    private var pageIndex = 1
    /**
     * Set by load-more so the next response is appended instead of replacing the list; it is
     * cleared once that response or an error arrives.
     */
    private var loadingMore = false
    var followMode = false
    /**
     * Time the fragment was last hidden, or -1 when no hide is waiting to be checked by
     * onBecomeVisible.
     */
    private var lastStartTime: Long = -1
    var lastLoadTime: Long = 0

    /**
     * Both this flag and followTabActive must be true for reportVisibleItems to do anything.
     */
    private var partyTabSelected = false
    private var followTabActive = false

    /**
     * Rooms fully on screen whose picture had not loaded at the last report; onUserPicLoadSuc
     * matches loaded pictures against this list.
     */
    private val visibleItems = ArrayList<VisibleRoom>()
    /**
     * One entry per room that has a scheduled visibility log; a null value means nothing is
     * scheduled, so a new job may start. Keys are matched by VisibleRoom equality.
     */
    private val pendingLoads = HashMap<VisibleRoom, Job?>()

    private var resumeTime = 0L
    /**
     * Set by live room events; it forces a reload on the next onBecomeVisible, however long the
     * fragment was hidden.
     */
    private var needsRefresh = false
    val tabType = TabSource.PARTY
    /**
     * One minute; a fragment hidden longer than this reloads page 1 when it is shown again.
     */
    private val refreshIntervalMs = 60000

    override fun getLayoutId(): Int = com.meldedor.videocall.R.layout.n4q

    override fun initViews() {
        // Argument keys are stored shifted and decoded in place
        val paramsKeyChars = CharArray(22)
        // Each char in the range 33 to 127 is passed through CharShift.offset, wrapped by adding
        // 94 if the result is negative, then raised by 33; chars outside the range pass through
        // unchanged. The same steps recur for every string built this way below.
        for (index in 0 until 22) {
            var code = "rctv{aycnnankuvarctcou"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.offset(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            paramsKeyChars[index] = code.toChar()
        }
        // This key must match the one newInstance writes, or params stays null and setupData loads
        // nothing.
        params = arguments?.getParcelable(String(paramsKeyChars))

        val modeKeyChars = CharArray(20)
        for (index in 0 until 20) {
            var code = "rctv{aycnnankuvav{rg"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.offset(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            modeKeyChars[index] = code.toChar()
        }
        // A missing argument, or missing arguments, default to false, i.e. non-follow mode.
        followMode = arguments?.getBoolean(String(modeKeyChars), false) ?: false

        // Scoped to the activity, so this PartyViewModel instance is shared with the activity's
        // other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(PartyViewModel::class.java)
        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun bindViewModel() {
        val root = rootView
        binding = FragmentPartyWallBinding.bind(root!!)
        val manager = LinearLayoutManager(requireActivity())
        binding!!.recyclerView.layoutManager = manager
        binding!!.recyclerView.adapter = getAdapter()
        getAdapter().setEmptyView(layoutInflater.inflate(com.meldedor.videocall.R.layout.ncz, null))
        // Posted so that setupData runs after this binding pass, once the RecyclerView has its
        // manager and adapter.
        binding!!.recyclerView.post { setupData() }
    }

    override fun setupData() {
        // Without params there is no tag to request, so nothing loads.
        if (params != null) {
            loadPartyList {
                // Runs as the callback after the first page has been set into the adapter; only
                // the "all" and "normal" tags trigger the extra viewModel fetch, each with its own
                // position string.
                if (params?.tag == "all" || params?.tag == "normal") {
                    val tag = params?.tag ?: ""
                    val position = if (tag == "all") {
                        val chars = CharArray(9)
                        for (index in 0 until 9) {
                            var code = "ejcvaycnn"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.offset(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        String(chars)
                    } else {
                        val chars = CharArray(15)
                        for (index in 0 until 15) {
                            var code = "xqkegaejcvaycnn"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.offset(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        String(chars)
                    }
                    val request = viewModel!!.fetch(position)
                    request.success.observe(null) {}
                    request.failure.observe(null) {}
                    // Recorded only when that fetch was issued.
                    lastLoadTime = System.currentTimeMillis()
                }
            }
        }
    }

    override fun setupListeners() {
        binding!!.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh starts again from the first page; loadingMore stays false, so the
            // response replaces the list.
            pageIndex = 1
            loadPartyList(null)
        }
        getAdapter().setOnLoadMoreListener({
            loadingMore = true
            // The page is advanced before the request, so the request asks for the next page.
            pageIndex++
            loadPartyList(null)
        }, binding!!.recyclerView)
        getAdapter().itemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position -> }
        binding!!.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        val duration = System.currentTimeMillis() - resumeTime
        // Reports the milliseconds between onResume and this pause; for example, resumed at 10000
        // and paused at 25000 gives 15000.
        val fields = EventReporter2(MediaHelper.decodeText("nkxgaycnnaxkgy"))
        val key = HashCombiner.buildKey("qpnkpg", fields, MediaHelper.decodeText("uwdacevkqp"), "hqnnqy")
        // The parameter name comes from nested HashCombiner.buildKey calls that take the duration,
        // followMode and fields; the value is the tab type name.
        fields.putParam(HashCombiner.buildKey(duration.toString(), fields, HashCombiner.buildKey(followMode.toString(), fields, key, "qpavkog"), "htqo"), tabType.name)
        EventReporter2.sendDefault(fields, false, 3)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        AppUtils.logCallActionEvent(
            MediaHelper.decodeText("ujqy"),
            null, null, followMode.toString(), null, tabType.name, null, null, 470
        )

        val currentTime = System.currentTimeMillis()
        // Because && binds tighter than ||, needsRefresh alone triggers a reload; otherwise a hide
        // must have been recorded and must have lasted over a minute. Example: hidden at 100000
        // and visible at 170000 gives 70000 > 60000, so page 1 reloads.
        if (currentTime - lastStartTime > refreshIntervalMs && lastStartTime >= 0 || needsRefresh) {
            needsRefresh = false
            // Reset so that further visible calls do not reload again until the next hide.
            lastStartTime = -1
            AppLog.i(MediaHelper.decodeText("Rctv{YcnnNkuvHtciogpv"), MediaHelper.decodeText("qpXkukdng tgnqcfRke"))
            pageIndex = 1
            loadPartyList(null)
        }
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        // Starts the hidden-time clock that onBecomeVisible reads.
        lastStartTime = System.currentTimeMillis()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: MainTabSelectedEvent) {
        val index = HomeTabs.indexOf(TabKind.PartyWall)
        // True only when the selected main tab index equals the position of TabKind.PartyWall in
        // HomeTabs.
        partyTabSelected = event.index == index
        if (partyTabSelected) reportVisibleItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyTabEvent(event: PartyTabEvent) {
        val tabName = event.tab
        val followTab = "tab_following"
        val exploreTab = "tab_explore"

        // A follow-mode instance becomes active on the following tab and an explore instance on
        // the explore tab; any other tab name leaves the flag as it was.
        if (tabName == followTab) followTabActive = followMode
        if (tabName == exploreTab) followTabActive = !followMode
        if (followTabActive) reportVisibleItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: LiveRoomEvent) {
        when (event.index) {
            // Codes 4177 and 4169 mark a refresh only in follow mode, and 4185 marks one in either
            // mode; other codes are ignored.
            4177 -> if (followMode) needsRefresh = true
            4185 -> needsRefresh = true
            4169 -> if (followMode) needsRefresh = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPicLoadSuc(event: UserPicLoadEvent) {
        // Only picture loads from the "party" source count, and only while this fragment is shown.
        if (event.source == "party" && isShown) {
            for (item in visibleItems) {
                // Matches a room waiting in visibleItems by uid and cover; the null check stops a
                // second job for a room that is already scheduled.
                if (item.uid == event.uid && item.cover == event.cover && pendingLoads[item] == null) {
                    val job = lifecycle.coroutineScope.launch {
                        delay(2000L)
                        AppUtils.logCallActionEvent(
                            MediaHelper.decodeText("kvgoaujqy"),
                            item.uid, item.cover, null,
                            item.roomType.toString(), tabType.name,
                            if (followMode) MediaHelper.decodeText("hqnnqy") else MediaHelper.decodeText("rctv{ankuv"),
                            item.themeId ?: MediaHelper.decodeText(""), 72
                        )
                        // Frees the slot after logging, so the room can be scheduled again on a
                        // later report.
                        pendingLoads[item] = null
                    }
                    pendingLoads[item] = job
                }
            }
        }
    }

    /**
     * callback runs only after a first-page response has been set into the adapter, never after
     * load-more or errors.
     */
    fun loadPartyList(callback: (() -> Unit)?) {
        // A new LiveApi instance is created on each call.
        val api = ApiFactory.create(LiveApi::class.java, true, true)
        val tag = params?.tag ?: ""
        val result = api.listVoiceRoomWithTag(tag, pageIndex, params?.gameId ?: "").toFlowWrapper()
        result.observeWithoutOwner(lifecycle.coroutineScope, CoroutineStart.DEFAULT)
        result.dataObserver.observe(null) {
            binding!!.swipeRefresh.isRefreshing = false
            if (it != null) {
                val items = ArrayList<PartyWallItemInfo>()
                // Each room is wrapped with false; only the inserted marker entry uses true.
                it.list?.forEach { item ->
                    items.add(PartyWallItemInfo(false, item))
                }
                if (!loadingMore) {
                    // The marker goes at index 4, or at the end when fewer than 4 rooms came back.
                    // Example: 10 rooms puts it fifth; 2 rooms puts it at index 2, after both.
                    var offset = 4
                    if (items.size < 4) offset = items.size
                    if (params?.tag == "all" || params?.tag == "normal") {
                        items.add(offset, PartyWallItemInfo(true))
                    }
                    getAdapter().setNewData(items)
                    callback?.invoke()
                    getAdapter().loadMoreComplete()
                } else {
                    // An empty or missing page ends load-more, so the adapter stops asking for
                    // further pages.
                    if (it.list == null || it.list!!.isEmpty()) {
                        getAdapter().loadMoreEnd(true)
                    } else {
                        getAdapter().addData(items)
                        getAdapter().loadMoreComplete()
                    }
                    loadingMore = false
                }
                // Re-evaluates visibility after the list changed, then passes the response to
                // saveRefreshInfo in a coroutine.
                reportVisibleItems()
                lifecycle.coroutineScope.launch { saveRefreshInfo(it) }
            } else {
                // A null response only stops the spinner and clears the load-more flag, leaving
                // the list untouched.
                binding!!.swipeRefresh.isRefreshing = false
                loadingMore = false
            }
        }
        // Error path: stops the spinner, clears loadingMore and ends load-more.
        result.eventObserver.observe(null) {
            binding!!.swipeRefresh.isRefreshing = false
            loadingMore = false
            getAdapter().loadMoreEnd(true)
        }
        clearListener(result)
    }

    fun reportVisibleItems() {
        // Both the main tab and this instance's sub-tab must be active.
        if (partyTabSelected && followTabActive) {
            val manager = binding!!.recyclerView.layoutManager as LinearLayoutManager
            val first = manager.findFirstCompletelyVisibleItemPosition()
            val last = manager.findLastCompletelyVisibleItemPosition()
            // Each finder returns -1 when no item is completely visible, and then nothing changes.
            if (first >= 0 && last >= 0) {
                // visibleItems is rebuilt from scratch on each report.
                visibleItems.clear()
                val visible = ArrayList<VisibleRoom>()
                for (idx in first..last) {
                    // Skips positions past the data list, such as an adapter footer.
                    if (getAdapter().data.size > idx) {
                        val userInfo = getAdapter().data[idx].userInfo
                        val uid = userInfo.getUid() ?: ""
                        val cover = userInfo.profileInfo?.cover ?: ""
                        // Rooms with no uid or no cover are not tracked.
                        if (uid.isNotEmpty() && cover.isNotEmpty()) {
                            visible.add(VisibleRoom(uid, cover, userInfo.themeInfo?.id, userInfo.roomType))
                        }
                    }
                }

                // Iterates over a snapshot of the entries, so the map can be written during the
                // loop.
                val iterator = pendingLoads.entries.toList().iterator()
                while (iterator.hasNext()) {
                    val pair = iterator.next()
                    // Rooms that are no longer fully visible have their delayed log cancelled
                    // before it fires; for example, a room scrolled away within the 2 seconds is
                    // never logged.
                    if (!visible.contains(pair.key)) {
                        pair.value?.cancel(null)
                        pendingLoads[pair.key] = null
                    }
                }

                for (item in visible) {
                    // Rooms whose picture the adapter has already marked as loaded are scheduled
                    // now; the others wait in visibleItems for onUserPicLoadSuc.
                    if (PartyWallAdapter.picLoaded[item] == true) {
                        if (pendingLoads[item] == null) {
                            val job = lifecycle.coroutineScope.launch {
                                delay(2000L)
                                AppUtils.logCallActionEvent(
                                    MediaHelper.decodeText("kvgoaujqy"),
                                    item.uid, item.cover, null,
                                    item.roomType.toString(), tabType.name,
                                    if (followMode) MediaHelper.decodeText("hqnnqy") else MediaHelper.decodeText("rctv{ankuv"),
                                    item.themeId ?: MediaHelper.decodeText(""), 72
                                )
                                pendingLoads.put(item, null)
                            }
                            pendingLoads[item] = job
                        }
                    } else {
                        visibleItems.add(item)
                    }
                }
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // nothing
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Acts only once scrolling stops, not on every scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val chars = CharArray(5)
                for (index in 0 until 5) {
                    var code = "unkfg"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.offset(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                AppUtils.logCallActionEvent(
                    String(chars),
                    null, null, null, null, tabType.name, null, null, 478
                )
                reportVisibleItems()
            }
        }
    }

    /** Keeps the page just loaded; no store for the party list is in the program, so nothing is kept. */
    suspend fun saveRefreshInfo(info: RefreshInfo<UserInfo>) {
    }

    fun getAdapter(): PartyWallAdapter = adapterLazy.value

    companion object {
        /**
         * Writes params and followMode under keys from MediaHelper.decodeText; initViews rebuilds
         * these keys itself, so both sides must produce the same strings.
         */
        fun newInstance(params: TransParams?, followMode: Boolean): PartyWallFragment {
            val args = Bundle()
            args.putParcelable(MediaHelper.decodeText("rctv{aycnnankuvarctcou"), params)
            args.putBoolean(MediaHelper.decodeText("rctv{aycnnankuvav{rg"), followMode)
            val fragment = PartyWallFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
