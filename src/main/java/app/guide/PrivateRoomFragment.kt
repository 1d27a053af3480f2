/*
 * A paged room list in a RecyclerView with pull-to-refresh, load-more and a 60-second auto-refresh
 * ticker that runs only while the fragment is visible and the list is idle. loadRoomList sends a
 * cursor and optional theme type to the view model. The roomStatus observer either replaces or
 * appends the results and stores the next cursor. The remaining observers show a price dialog,
 * open the call activity when call info arrives, or open payment on one error code. An EventBus
 * tab event runs checkPendingCall while pendingCallRefresh is set, which either starts a call or
 * asks for a price.
 */
package app.guide

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.call.model.AppMainEvent
import app.chat.list.PrivateRoomAdapter
import app.chat10.PrivateRoomViewModel
import app.crypto.causeWith as decodeMt
import app.dialogs.PrivateRoomPriceDialogFactory
import app.dispatch.DispatchHandler
import app.dispatch.ListenerDispatcher
import app.dispatch.ListenerDispatcher2
import app.gift6.PayLauncher
import app.im.filter.AbstractAppFragment
import app.log.Untracked
import app.monitor.NetworkState
import text.BuilderUtils
import app.ringer.RingtonePlayer
import app.telemetry3.PrefsStore
import app.telemetry3.UiUtils
import app.dialog.callback.setVisibleOrGone
import app.ui4.AppLog
import app.ui4.CountdownFlows
import app.util.defaults.DefaultParams
import com.google.gson.JsonObject
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.live.intimate.PrivateRoomActivity
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.Job
import notify.PrivateRoomCallScene
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharShift

/**
 * Decodes a string whose printable characters (33..127) are shifted within a range of 94.
 */
internal fun decodeShifted(encoded: String): String {
    // Each character is mapped on its own, so the output is as long as the input.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Codes outside 33..127, such as spaces or non-ASCII characters, are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            // A negative shift result is wrapped up by 94 before the 33 offset is added back, so a
            // transformed code never falls below 33.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

/**
 * 专属房 Tab 主要列表
 */
@Untracked
class PrivateRoomFragment :
    AbstractAppFragment() {

    private  var emptyView: TextView? = null
    private  var recyclerView: RecyclerView? = null
    /**
     * In the roomStatus observer, this chooses between appending and replacing results; it is
     * cleared on refresh and after each appended page.
     */
    var isLoadingMore = false
    /**
     * Cursor passed to updateState; it is reset to 0 on refresh and replaced by the room sequence
     * from each roomStatus emission.
     */
    private var lastCursor = 0L
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Latest ticker that calls loadRoomList(true) every 60 seconds; it is cancelled on hide, when
     * scrolling starts and in onDestroyView.
     */
    private var autoRefreshJob: Job? = null
    val adapter: PrivateRoomAdapter by UiUtils.lazyNone { PrivateRoomAdapter() }
    val viewModel: PrivateRoomViewModel by viewModels()
    /**
     * Read once from the fragment arguments; it is null if the key is missing or holds another
     * type, and then no theme type is sent with requests.
     */
    private val themeInfoLazy = lazy {
        val parcelable = arguments?.getParcelable<PrivateRoomThemeInfo>(
            decodeShifted("rtkxcvgaycnnankuvarctcou")
        )
        parcelable as? PrivateRoomThemeInfo
    }

    /**
     * checkPendingCall runs only while this is true, and the tab event resets it to false first,
     * so one flag gives at most one call check.
     */
    var pendingCallRefresh = false

    /**
     * Passed to startCall, waitPrice and the payment page; empty until set from elsewhere.
     */
    var sceneId: String = ""

    override fun getLayoutId() = R.layout.n5_

    override fun setupListeners() {
        // If the views are not found yet, these safe calls skip the refresh and scroll
        // registrations.
        swipeRefreshLayout?.setOnRefreshListener(ListenerDispatcher2(this, 19));
        adapter.itemClickListener = DispatchHandler(this, 12)
        adapter.setOnLoadMoreListener(
            ListenerDispatcher(
                this,
                21
            ), recyclerView
        )
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView1: RecyclerView, i: Int) {
                // An idle list restarts the ticker, and any other scroll state cancels it, so
                // auto-refresh never runs during a scroll.
                if (i== RecyclerView.SCROLL_STATE_IDLE){
                    autoRefreshJob = CountdownFlows.launchTicker(60 * 1000, lifecycle.coroutineScope, {
                        loadRoomList(true)
                    })
                }else{
                    autoRefreshJob?.cancel()
                }
                // Any exception from the base scroll handler is printed rather than thrown.
                try {
                    super.onScrollStateChanged(recyclerView1, i)
                }catch (ex: Exception){
                    ex.printStackTrace()
                }
            }
        })
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        autoRefreshJob = CountdownFlows.launchTicker(60 * 1000, lifecycle.coroutineScope, {
            loadRoomList(true)
        })
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        autoRefreshJob?.cancel()
    }
    override fun bindViewModel() {
        val fragment = parentFragment as? MainTabFragment
        // The views are looked up here; setupListeners and the observers reach them only through
        // these nullable fields.
        emptyView = rootView?.findViewById(R.id.klc)
        swipeRefreshLayout = rootView?.findViewById(R.id.kdj)
        recyclerView = rootView?.findViewById(R.id.k83)
        recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView?.adapter = adapter
    }


    override fun setupData() {
        viewModel.priceSetting.observe(viewLifecycleOwner) { settings ->
            if(settings != null){
            val priceDialog = PrivateRoomPriceDialogFactory.createPriceDialog(requireActivity(),
                settings ){
                NetworkState.Holder.instance.visible.set(true)
                PrefsStore.putValue(it, decodeShifted("rtkxcvgaecnnafkcnqiaujqy"))
                PrivateRoomViewModel.startCall(viewModel,sceneId,PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST)
            }
                priceDialog.show()
            }
        }
        viewModel.callInfo.observe(viewLifecycleOwner) {
           // The link id goes into JSON params for the log event, and then the connecting ringtone
           // plays before the room activity opens.
           if(it!= null){
               val paramsJson = JsonObject().apply {
                   addProperty(decodeShifted("nkpmakf"), it.linkId)
               }
               // If serialising fails, paramsStr takes whatever logException returns.
               val paramsStr = try {
                   paramsJson.toString()
               } catch (e: Exception) {
                   BuilderUtils.logException("g<", StringBuilder(), e, "zju/luqp".decodeMt(), "")
               }
               DefaultParams.logWithDefaults("uvctvauweeguu".decodeMt(),
                   paramsStr = paramsStr,
                   path = it.roomCallId,
                   spmcnt = it.peerUidString,
                   referPath = "htqoankuv".decodeMt(),
                   referSpmcnt = it.role.name
               )
               RingtonePlayer.playRingtone(it.roomCallId,
                   AVChatSoundPlayer.RingerTypeEnum.CONNECTING)
               val roomActivityViewModel = NetworkState.Holder.instance
               roomActivityViewModel.setForeground("kpkvkcvgaecnn".decodeMt(),"".decodeMt(),true)
               PrivateRoomActivity.RoomLauncher.start(requireActivity(), it, false)
           }
        }
        viewModel.errorCode.observe(viewLifecycleOwner) {
            // this error code opens the payment page
            if (it == 20101L) {
                PayLauncher.startPayDefault(
                    requireActivity(),
                    EventScene.PrivateRoomCall,
                    sceneId
                )
            }
        }
        viewModel.roomStatus.observe(viewLifecycleOwner) {
            // For example, a refresh that returns three rooms with room.sequence 42 replaces the
            // list and sets lastCursor to 42. A later load-more that returns nothing calls
            // loadMoreEnd(true) and clears isLoadingMore.
            swipeRefreshLayout?.isRefreshing = false
            // A missing room resets the cursor to 0, so the next request starts from the
            // beginning.
            lastCursor = it.room?.sequence ?: 0L
            val (_, roomInfoList) = it
            if (!isLoadingMore) {
                adapter.setNewData(roomInfoList)
                adapter.loadMoreComplete()
                // The empty view shows only after a replacing load that returned no rooms.
                emptyView?.setVisibleOrGone(roomInfoList.isEmpty())
            } else {
                if (roomInfoList.isNotEmpty()) {
                    adapter.addData(roomInfoList)
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd(true)
                }
                isLoadingMore = false
            }
        }
        viewModel.pageIndex.observe(viewLifecycleOwner){
            // A false value stops the refresh spinner even if no roomStatus arrives.
            if(!it){
                swipeRefreshLayout?.isRefreshing = false
            }
        }
        // The first page loads as a refresh once all observers are registered, so its result is
        // not missed.
        loadRoomList(true)
    }

    fun checkPendingCall() {
        // If the stored flag is true, the call starts right away; otherwise waitPrice fetches a
        // price, which later comes back through the priceSetting observer as a dialog.
        if (PrefsStore.getBooleanOrFalse(decodeShifted("rtkxcvgaecnnafkcnqiaujqy"))) {
            NetworkState.Holder.instance.visible.set(true)
            PrivateRoomViewModel.startCall(viewModel,sceneId,PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST)
        } else {
            viewModel.waitPrice(
                sceneId
            )
        }
    }

    fun loadRoomList(isRefresh: Boolean) {
        // A refresh resets the cursor and the load-more flag so that the response replaces the
        // list; a load-more reuses the current lastCursor.
        if (isRefresh) {
            lastCursor = 0
            isLoadingMore = false
        }
        viewModel.updateState(lastCursor, themeInfoLazy.value?.themeType)
    }

    /**
     * Runs on the main thread; only code 16386 with an Int payload of 5007 acts, and only while
     * pendingCallRefresh is set.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(appMainEvent: AppMainEvent) {
        when (appMainEvent.code) {
            16386 -> {
                val tabId = appMainEvent.payload as? Int
                if (tabId != null) {
                    if (tabId == 5007 && pendingCallRefresh) {
                        pendingCallRefresh = false
                        checkPendingCall()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticker so it cannot call loadRoomList after the view is gone.
        autoRefreshJob?.cancel()
        AppLog.logDebug("RtkxcvgYcnnNkuvHtciogpv".decodeMt(),"qpFguvtq{Xkgy".decodeMt())
    }
    override fun initViews() {
        AppLog.logDebug("RtkxcvgYcnnNkuvHtciogpv".decodeMt(),"kpkvFcvc rtkxcvgXkgyOqfgn?".decodeMt() + viewModel)
    }

    companion object {
        const val pageStart = 0
    }
}
