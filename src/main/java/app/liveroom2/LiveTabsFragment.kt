/*
 * Shows a tab pager for the live room, with one page per RoomCoverProvider adapter, filled from
 * LiveApi.listBigEmojiInLive for the current room id. loadTabData creates a flow wrapper that is
 * observed in the CallStatusViewModel scope and stores it in dataRequest. It also attaches a data
 * observer that rebuilds the pages when the entry count changes, diffs each page's rows against
 * its new level list, shows the hint layout, reports a status and restyles the tab titles; an
 * error observer logs and reports instead. Reloads come from a debounced hint-layout click,
 * refreshTabs, room changes and main-thread event-bus messages. A mic update hides the hint when
 * the current user holds no mic entry.
 */
package app.liveroom2

import androidx.lifecycle.viewModelScope
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager.widget.ViewPager
import app.browse.CallStatusViewModel
import app.browse.MappedFlow
import app.flow.toFlowWrapper
import app.codec.CharMath
import app.codec2.CharOffset
import app.crypto.StringTable
import app.dialog.callback.DialogKt
import app.dispatch.DispatchHandler
import app.fonts.FontLoader
import kotlinx.coroutines.CoroutineStart
import app.adapter2.DiffCallback
import app.adapter2.RoomCoverProvider
import app.live.feature.TaggedEntry
import app.live.model.EmojiInfo
import app.live.model.MicUpdateInfo
import app.live.model.PrivilegeLevel
import app.live.model.WrappedResult
import app.live.room4.LiveApi
import app.log.Reporter
import app.log.Untracked
import app.model2.ResultWrapper
import app.net3.ServiceFactory
import app.observe.BaseObservable
import app.state.ErrorResult
import app.util.AppUtils
import app.status2.AppConfig
import app.telemetry3.ViewUtils
import app.ui4.AppLog
import com.google.android.material.tabs.TabLayout
import com.meldedor.videocall.R
import com.meldedor.videocall.live.data.LiveMicUserInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class LiveTabsFragment(rootView: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(
    rootView,
    lifecycleOwner
) {

    /**
     * Holds the latest flow wrapper and stays null until loadTabData runs with a view model; the
     * click listener calls load() on it, and onRoomInfoChanged reloads only when it is set.
     */
    var dataRequest: BaseObservable<List<PrivilegeLevel>?>? = null
    var viewPager: ViewPager? = null
    var hintLayout: RelativeLayout? = null
    /**
     * Pages currently in the pager; incoming entries are matched to them by state.viewType.
     */
    var tabItems: List<TabPage>? = null
    var viewModel: CallStatusViewModel? = null

    var tabLayout: TabLayout? = null

    /**
     * Handles a tap on the hint layout: it turns off clicks on the target, hides the hint, calls
     * load() on the current request and turns clicks back on after 600 ms, so further taps in that
     * window are dropped.
     */
    class ClickDebounceListener(private val target: View, private val host: LiveTabsFragment) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            val v = target
            v.isClickable = false

            val visibilityHost = host
            val rl = visibilityHost.hintLayout
            if (rl != null) {
                ViewUtils.UiUtils.setVisible(rl, false)
            }

            val req = host.dataRequest
            req?.load()

            val runnable = EnableClickRunnable(v)
            v.postDelayed(runnable, 600L)
        }

        /**
         * Restores clickability on the view captured at construction once the delay posted by
         * ClickDebounceListener elapses.
         */
        class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                val v = view
                v.isClickable = true
            }
        }

    }

    override fun bindView(container: View) {
        // Scoping the view model to the activity means any other user of CallStatusViewModel in
        // the same activity gets this same instance; activity!! throws if the controller is
        // detached.
        val vm = ViewModelProvider(this.activity!!).get(CallStatusViewModel::class.java)
        viewModel = vm

        val tls = container.findViewById<TabLayout>(R.id.kfw)
        tabLayout = tls

        val vp = container.findViewById<ViewPager>(R.id.d5y)

        viewPager = vp

        val rl = container.findViewById<RelativeLayout>(R.id.k53)
        hintLayout = rl

        // The hint layout is its own click target, so ClickDebounceListener toggles clickability
        // on the view that was tapped.
        rl?.setOnClickListener(ClickDebounceListener(rl, this))
    }

    /**
     * Once a request exists, a room change builds a new one for the current room and hides the
     * hint until the observer in loadTabData shows it again.
     */
    override fun onRoomInfoChanged(data: LiveRoomInfo) {
        if (this.dataRequest != null) loadTabData()

        val rl = this.hintLayout
        if (rl != null) {
            ViewUtils.UiUtils.setVisible(rl, false)
        }
    }

    fun refreshTabs() {
        var show = false
        // the hint is shown when any tab already holds data
        val it = tabItems
        if (it != null) {
            val itIter = it.iterator()
            while (itIter.hasNext()) {
                val tab = itIter.next()
                if (tab.adapter.data.isNotEmpty()) {
                    show = true
                    break
                }
            }
        }
        // The hint is never hidden here; if no tab holds data, it keeps whatever visibility it
        // already had.
        if (show) {
            val vHost = hintLayout
            if (vHost != null) {
                ViewUtils.UiUtils.setVisible(vHost, true)
            }
        }
        // The debug message is rebuilt with the same per-character shift used for the other
        // strings.
        val chars = CharArray(15)
        for (index in 0 until 15) {
            var code = "igvDkiGoqlkNkuv"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.wrapSum(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        AppLog.logDebug("dS", String(chars))
        // A reload happens on every refresh, whatever the hint check found.
        loadTabData()
    }

    fun loadTabData() {
        val vm = viewModel
        // Before bindView sets the view model, any earlier request is dropped and nothing is
        // fetched.
        if (vm == null) {
            dataRequest = null
            return
        }
        // Each call creates a fresh service and request for the room id current at that moment.
        val api = ServiceFactory.createService(LiveApi::class.java, true, true)
        val id = roomViewModel!!.getRoomId()
        val flow = api.listBigEmojiInLive(id)
        val mapped = MappedFlow(flow)
        val wrapper = mapped.toFlowWrapper()
        DialogKt.clearListener(wrapper)
        val scope = vm.viewModelScope
        // Collection starts in the view model's scope with CoroutineStart.DEFAULT; the two
        // observers below are attached with the controller's owner.
        wrapper.observeWithoutOwner(scope, CoroutineStart.DEFAULT)

        val outer = this
        wrapper.addDataObserver(outer.owner, fun(localData: List<PrivilegeLevel>?) {
            // rebuild the pages when the number of entries changed
            val items = tabItems
            // Example: with 2 pages and 2 entries there is no rebuild even if the entry types
            // changed, whereas 2 pages and 3 entries, or null data, triggers one.
            if (items == null || localData?.size != items.size) {

                // Only the first entry whose type is 1 is kept; later type-1 entries are ignored.
                var privEntry: PrivilegeLevel? = null
                if (localData != null) {
                    val iterator = localData.iterator()
                    while (iterator.hasNext()) {
                        val p = iterator.next()
                        if (p.type == 1) { privEntry = p; break }
                    }
                }

                val newList = mutableListOf<TabPage>()

                val firstAdapter = RoomCoverProvider()
                firstAdapter.setOnItemChildClickListener(DispatchHandler(outer, 17))
                // The first page is always present and starts with UiStateEmpty.
                newList.add(TabPage(firstAdapter, UiState.UiStateEmpty.INSTANCE))

                val role = outer.roomViewModel!!.level.value
                val checkRole = 2
                // A second page is added only when the room view model's level equals 2 and a
                // type-1 entry exists. Example: level 2 with entries of types 0 and 1 gives two
                // pages, while level 1 gives one.
                if (role == checkRole) {
                    val entry = privEntry
                    if (entry != null) {
                        val secondAdapter = RoomCoverProvider()
                        secondAdapter.setOnItemChildClickListener(DispatchHandler(outer, 17))
                        newList.add(TabPage(secondAdapter, UiState.UiStateWithValue(entry.level, entry.isCanUse)))
                    }
                }

                tabItems = newList
                // Each rebuild installs a new pager adapter, and setupWithViewPager recreates the
                // tabs from it; context!! throws if the controller is detached.
                viewPager?.adapter = RoomPagerAdapter(outer.context!!, newList, LoginGuardHandler(outer))
                tabLayout?.setupWithViewPager(viewPager)
            }

            // update items by matching type
            localData?.forEach {
                val remoteItems = it.levelList
                // An entry with no page of matching viewType is skipped, and only the first
                // matching page is updated.
                val titem = tabItems?.firstOrNull { tp -> tp.state.viewType == it.type }
                ?: return@forEach
                // Every matched page gets selected from isCanUse, but only a UiStateWithValue page
                // also stores the entry's level.
                titem.state.selected = it.isCanUse
                val st = titem.state
                (st as? UiState.UiStateWithValue)?.let { activeRole ->
                    activeRole.value = it.level
                }

                val adp = titem.adapter
                // The page adapter holds the level entries set below, so its rows are EmojiInfo.
                @Suppress("UNCHECKED_CAST")
                val cur = adp.data as List<EmojiInfo>
                val newData = remoteItems

                // The diff has to be computed against the adapter's current rows before setNewData
                // replaces them; otherwise the old and new lists would be the same.
                val diffResult = DiffUtil.calculateDiff(DiffCallback(cur, newData))

                val updater = AdapterListUpdateCallback(adp)
                diffResult.dispatchUpdatesTo(updater)

                adp.setNewData(newData)
            }

            // The hint is shown after every successful emission, including an empty list.
            hintLayout?.let {
                ViewUtils.UiUtils.setVisible(it, true)
            }
            val statusChars = CharArray(7)
            for (index in 0 until 7) {
                var code = "uweeguu"[index].code
                if (code <= 127 && code >= 33) {
                    // This status string is shifted with CharOffset.shiftMod and +2, not with the
                    // CharMath.wrapSum call used elsewhere.
                    var shifted = CharOffset.shiftMod(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                statusChars[index] = code.toChar()
            }
            reportEvent(outer, String(statusChars))

            // Tells the pager to re-read its pages after the per-page updates above.
            viewPager?.adapter?.notifyDataSetChanged()

            // Tab titles are restyled on each emission: every TextView child of each tab view gets
            // a typeface loaded from assets and a text size of 14 (in sp, per TextView.textSize).
            // A missing tab stops the loop.
            tabLayout?.apply {
                val count = tabCount
                for (idx in 0 until count) {
                    val tab = getTabAt(idx) ?: break
                    val view = tab.view
                    for (k in 0 until view.childCount) {
                        val child = view.getChildAt(k)
                        if (child is TextView) {
                            val assets = context.assets
                            val fontChars = CharArray(21)
                            for (pos in 0 until 21) {
                                var code = "hqpvu1hqpvapqtocn0vvh"[pos].code
                                if (code <= 127 && code >= 33) {
                                    var shifted = CharMath.wrapSum(code, -33, -2, 94)
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    code = shifted + 33
                                }
                                fontChars[pos] = code.toChar()
                            }
                            child.typeface = FontLoader.load(assets, String(fontChars))
                            child.textSize = 14f
                        }
                    }
                }
            }
        })

        // On failure the error is logged and reported with the message appended; the hint and the
        // pages stay as they were.
        wrapper.addEventObserver(outer.owner, fun(e: ErrorResult) {
            val prefix = StringTable.MediaHelper.decodeText("igvDkiGoqlkNkuv gttqt<")
            val msg = e.message
            AppLog.logError("dS", prefix + msg)

            val key = StringTable.MediaHelper.decodeText("hckn<")
            reportEvent(outer, key + msg)
        })

        // Stored only after both observers are attached, so later clicks and room changes reuse
        // this request.
        dataRequest = wrapper
    }

    override fun onResumed() {}

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: TaggedEntry) {
        when (event.index) {
            // A reload is requested only while the hint is visible.
            4169 -> {
                val layout = hintLayout
                if (layout != null && ViewUtils.UiUtils.isVisible(layout)) {
                    loadTabData()
                }
            }
            4152 -> refreshTabs()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(msg: ResultWrapper) {
        // Only code 77835 carrying a MicUpdateInfo value is acted on.
        if (msg.code != 77835) return
        val wrapped = msg.value as? MicUpdateInfo ?: return
        val currentRoom = roomViewModel!!.roomInfo.value
        val microphoneUser: LiveMicUserInfo? = if (currentRoom != null) {
            // The stored user id is looked up in the updated mic list; the hint is hidden when
            // there is no match or no room info, and left alone otherwise.
            currentRoom.findMicUserByRole(AppConfig.UserSessionManager.getStoredId(), wrapped.micList)
        } else {
            null
        }
        if (microphoneUser == null) {
            val layout = hintLayout
            if (layout != null) {
                ViewUtils.UiUtils.setVisible(layout, false)
            }
        }
    }

    override fun onDetach() {}

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: WrappedResult) {
        // Logs TaggedEntry 4143 before refreshing the tabs.
        if (event.code == 81930) {
            Reporter.logEvent(TaggedEntry(4143))
            refreshTabs()
        }
    }

    companion object {

        const val DEFAULT_TAB = 0

        fun reportEvent(parent: LiveTabsFragment, loadType: String) {
            val token = StringTable.MediaHelper.decodeText("ujqy")
            // Because of the safe call, a null roomParams makes both ids the text "null".
            val id = parent.roomParams?.getLiveRoomId().toString()
            val party = if (app.internal.c4.isAnchorOrInterviewee()) StringTable.MediaHelper.decodeText("cpejqt") else StringTable.MediaHelper.decodeText("wugt")
            val room = parent.roomParams?.getLiveId().toString()
            val mode = String(CharArray(0))
            AppUtils.logTokenEvent(token, loadType, mode, id, party, room)
        }
    }
}
