package app.guide

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RecoService
import app.chat.list.LiveWallAdapter
import app.crypto.MediaHelper
import app.gift6.LiveTabType
import app.im.filter.AbstractAppFragment
import app.live.openLiveRoom
import app.net3.ServiceFactory
import app.state.ErrorResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.LiveWallItemInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.FormBody
import party.PartyViewModel

/**
 * A wall of live rooms for one tab (the tab key the home and guide pagers pass to
 * [Factory.newInstance]), shown by [adapter]: the follow tab lists the followed users' rooms
 * (live/list_live_room_following), every other tab the live feed (live/list_live_feed), a page at
 * a time as the list reaches its end; the first page also gets the CMS banner row (position
 * "live_wall", the adapter's banner tag) at index min(4, size), as the party wall places its own.
 */
class LiveWallFragment : AbstractAppFragment() {

    val adapter = LiveWallAdapter()

    /** The tab key this wall was made for. */
    var tab: String = ""

    /** When the last load was started; the load callbacks log the time since then. */
    var lastRefreshTime: Long = 0L

    /** Party mode waits for the record-audio permission (PermissionGrantHandler). */
    var partyPending: Boolean = false

    /** How many times party mode asked for the permission (PermissionGrantHandler). */
    var liveStatus: Int = 0

    @set:JvmName("setPartyModeValue")
    var partyMode: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_live_wall

    override fun initViews() {
        tab = arguments?.getString(ARG_TAB) ?: ""
        val list = rootView as RecyclerView? ?: return
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    /** The next page the list asks for. */
    private var page = 1

    override fun bindViewModel() {
        adapter.setOnLoadMoreListener({ reload(false) }, rootView as RecyclerView?)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position -> openLive(position) }
        reload(true)
    }

    fun setPartyMode(active: Boolean) {
        partyMode = active
    }

    fun reload(refresh: Boolean) {
        lastRefreshTime = System.currentTimeMillis()
        if (refresh) page = 1
        val requested = page
        lifecycleScope.launch {
            val info = try {
                val reco = ServiceFactory.createService(RecoService::class.java, true, true)
                val rooms = if (tab == MediaHelper.decodeText("hqnnqyarcig")) {
                    reco.listLiveRoomFollowing(FormBody.Builder().add("page", requested.toString()).build())
                } else {
                    reco.listLiveFeed(requested, "", "")
                }
                rooms.first()
            } catch (e: Exception) {
                LoadTimeLogger(this@LiveWallFragment).invoke(ErrorResult(null, e.message, e))
                adapter.loadMoreEnd(true)
                return@launch
            }
            val items = ArrayList<LiveWallItemInfo>()
            info.list?.forEach { items.add(LiveWallItemInfo(false, it)) }
            page = requested + 1
            if (refresh) {
                items.add(minOf(4, items.size), LiveWallItemInfo(true))
                adapter.setNewData(items)
                val banners = ViewModelProvider(requireActivity()).get(PartyViewModel::class.java).fetch(MediaHelper.decodeText("nkxgaycnn"))
                banners.success.observe(null, PartyListCallback(this@LiveWallFragment))
                banners.failure.observe(null, LoadTimeLogger(this@LiveWallFragment))
            } else {
                adapter.addData(items)
            }
            if (info.hasMore) adapter.loadMoreComplete() else adapter.loadMoreEnd(false)
        }
    }

    /** Enters the first room shown in the list (DispatchRunnable kind 24). */
    fun joinFirstVisibleLive() {
        val list = rootView as RecyclerView? ?: return
        val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val position = adapter.data.indices.firstOrNull { it >= first && !adapter.data[it].isCmsBanner } ?: return
        openLive(position)
    }

    private fun openLive(position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        val liveId = item.userInfo.liveId
        if (item.isCmsBanner || liveId.isNullOrEmpty()) return
        openLiveRoom(requireContext(), liveId, LiveTabType.LiveRoom)
    }

    companion object Factory {
        private const val ARG_TAB = "tab"

        @JvmStatic
        fun newInstance(tab: String): LiveWallFragment {
            val fragment = LiveWallFragment()
            val args = Bundle()
            args.putString(ARG_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }
}
