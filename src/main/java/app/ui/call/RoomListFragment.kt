/*
 * Shows a paged list of users for one room, with data coming from a Pager whose source is built
 * from the roomId argument and the parent fragment's ListViewModel. initView finds the views, and
 * initData adds spacing and a UserAdapter whose load-state listener drives the refresh spinner,
 * the list and the empty or error text. The first load comes from initObservers, and later loads
 * come from pull-to-refresh and a RoomEvent of type 4169. All of them go through loadRoomData,
 * which cancels the previous collection before it starts a new one.
 */
package app.ui.call

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.helpers.AppHelper
import app.liveui.session.ListViewModel
import app.liveui.session.SessionFactoryLambda
import app.nav.Navigator
import app.pager.SpacingItemDecoration
import app.event.RoomEvent
import app.telemetry3.dpToPxInt
import app.telemetry3.setVisibleOrGoneSafe
import app.ui.base.BaseFragment
import app.user2.UserAdapter
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.log.Untracked
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharShift

@Untracked
class RoomListFragment : BaseFragment() {
    // 在代理类引入父fragment的viewModel
    private val parentViewModel by lazy {
        // Null when there is no parent fragment, in which case loadRoomData returns without
        // loading anything.
        parentFragment?.let {
            ViewModelProvider(
                it
            )[ListViewModel::class.java]
        }
    }
    private val roomId: String by lazy {
        // Falls back to an empty string when the arguments or the entry are missing, and that
        // value is still passed to the paging source.
        arguments?.getString(decodeKey("nkxgakf")) ?: ""
    }
    private var refreshLayout: SwipeRefreshLayout? = null
    private var emptyText: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var loadJob: Job? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutResId(): Int = R.layout.n4v

    override fun initView() {
        emptyText = getRootView()!!.findViewById<TextView>(R.id.ktr)
        recyclerView = getRootView()!!.findViewById<RecyclerView>(R.id.j4p)
        refreshLayout = getRootView()!!.findViewById<SwipeRefreshLayout>(R.id.j4i)
    }

    override fun initData() {
        recyclerView?.addItemDecoration(
            SpacingItemDecoration(
                10.dpToPxInt(),
                16.dpToPxInt(),
                13.dpToPxInt(),
                0,
                0
            )
        )
        recyclerView?.adapter = UserAdapter(context, { userInfo ->
            val userID = userInfo.uid
            // Users without a uid are ignored, and if AppJoint has no Navigator implementation the
            // click throws IllegalStateException.
            userID?.let { id ->
                val impl = AppJoint.i.i(Navigator::class.java)
                if (impl != null) {
                    Navigator.Defaults.openScreenWithDefaults(impl, requireActivity(), id, false, 0)
                } else {
                    throw IllegalStateException("Need impl " + Navigator::class.java.name + " interface")
                }
            }
        }).apply {
            //是 Android Paging 库为 PagingDataAdapter 提供的一个核心方法，用于监听分页数据的加载状态变化
            addLoadStateListener { loadState ->
                refreshLayout?.isRefreshing =
                    loadState.refresh is LoadState.Loading
                // 空列表判断：刷新状态为 NotLoading、已到末页且 item 数量为0
                val isEmpty = loadState.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached && this.itemCount == 0
                // Example: refresh NotLoading with the end reached and 0 items makes isEmpty true,
                // hides the list and shows R.string.qdt; a refresh Error hides the list and shows
                // R.string.hlp.
                val isError = loadState.refresh is LoadState.Error

                val shouldShowList = !isError && !isEmpty
                emptyText?.setVisibleOrGoneSafe(!shouldShowList)
                recyclerView?.setVisibleOrGoneSafe(shouldShowList)
                // The text is updated on every state change, even while it is hidden.
                emptyText?.setText(if (isError) R.string.hlp else R.string.qdt)
            }
        }
    }

    override fun initListeners() {
        refreshLayout?.setOnRefreshListener {
            loadRoomData()
        }
    }

    override fun initObservers() {
        loadRoomData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 加载房间数据
     */
    private fun loadRoomData() {
        // Cancelling first keeps a single flow feeding the adapter, so a refresh cannot interleave
        // pages from two Pagers.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            // Scrolls back to the top so the first page of the new load is what the user sees.
            recyclerView?.scrollToPosition(0)
            val viewModel = parentViewModel ?: return@launch
            Pager(
                config = PagingConfig(pageSize = 15, initialLoadSize = 15),
                pagingSourceFactory = SessionFactoryLambda(roomId, viewModel)
            ).flow.collectLatest { pagingData ->
                @Suppress("UNCHECKED_CAST")
                (recyclerView?.adapter as? UserAdapter)?.submitData(pagingData as androidx.paging.PagingData<app.data.UserEntry>)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: RoomEvent) {
        when (event.type) {
            // This event type triggers a full reload through the same path as pull-to-refresh.
            4169 -> {
                loadRoomData()
            }
        }
    }
}

// Restores a key stored in shifted form
private fun decodeKey(encoded: String): String {
    // Works the same way as decodeKey in the mic holder: codes from 33 to 127 go through
    // CharShift.shift and are wrapped by 94 if negative, and all other characters are copied
    // unchanged.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
