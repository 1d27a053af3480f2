package app.games

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.RecoService
import app.chat.ActionDispatcher
import app.chat.list.LiveWallUserAdapter
import app.dispatch.ListenerDispatcher
import app.im.filter.AbstractAppFragment
import app.net3.ServiceFactory
import app.notify.TaskRunnable
import app.ui4.AppLog
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.ViewPager2Recyclerview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The game wall page of GameTabsFragment: the rooms where games are played (live/list_game_room_paging),
 * pulled to refresh. A tap enters the room (ActionDispatcher 16), a pull reloads (ListenerDispatcher
 * 17), and the list is handed the enclosing pagers once laid out (TaskRunnable 26).
 */
class GameWallFragment : AbstractAppFragment() {

    private val adapter = LiveWallUserAdapter()

    var pagerRecyclerView: ViewPager2Recyclerview? = null
    var refreshLayout: SwipeRefreshLayout? = null

    fun listAdapter(): LiveWallUserAdapter = adapter

    val roomViewModel: GameRoomViewModel? by lazy { ViewModelProvider(this)[GameRoomViewModel::class.java] }
    val listViewModel: GameListViewModel? by lazy { ViewModelProvider(this)[GameListViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.fragment_game_wall

    override fun initViews() {
        pagerRecyclerView = rootView?.findViewById(R.id.game_wall_list)
        refreshLayout = rootView?.findViewById(R.id.game_wall_refresh)
    }

    override fun bindViewModel() {
        pagerRecyclerView?.layoutManager = LinearLayoutManager(activity)
        pagerRecyclerView?.adapter = adapter
        adapter.setOnItemClickListener(ActionDispatcher(this, 16))
        refreshLayout?.setOnRefreshListener(ListenerDispatcher(this, 17))
        pagerRecyclerView?.post(TaskRunnable(this, 26))
    }

    override fun setupData() {
        loadGames()
    }

    fun markRefreshing(refreshing: Boolean) {
        refreshLayout?.isRefreshing = refreshing
    }

    /** Loads the first page; the result replaces the list, and the visible rows are reported 300 ms later. */
    fun loadGames() {
        lifecycleScope.launch {
            try {
                ServiceFactory.createService(RecoService::class.java, true, true)
                    .listGameRoomPaging(1)
                    .collect { info -> adapter.setNewData(info.list) }
            } catch (e: Exception) {
                AppLog.logInfo("GameWallFragment", "load failed " + e.message)
            }
            markRefreshing(false)
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = DelayedCleanupTask(this@GameWallFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Nothing in the tree says what the game wall reports for its visible rows. */
    fun reportVisibleItems() {
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
