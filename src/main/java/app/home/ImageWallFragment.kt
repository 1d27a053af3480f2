package app.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.call.model.KeyValueExtraRecord
import app.chat.list.UserGridAdapter
import app.chat10.UserListViewModel
import app.crypto.MediaHelper
import app.dispatch.ListenerDispatcher2
import app.gift6.LiveTabType
import app.im.filter.AbstractAppFragment
import app.net5.Endpoint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.recyclerview.WrapContentGridLayoutManager
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One page of HomeFragment2's picture wall, made by [newInstance] with the page key (DispatchHandler
 * and ListenerDispatcher2 also know it as the photo wall): users' wall pictures in a grid, pulled to
 * refresh and paged 20 at a time. A tap opens the user's cover (ListenerDispatcher2 15), the call
 * button starts a call (ListenerDispatcher2 16). A picture fully visible and loaded is reported
 * after 2 s (ReportTask), as MatchHomeFragment does for its tabs.
 */
class ImageWallFragment : AbstractAppFragment() {

    /** The page key given to [newInstance]. */
    var pageType: String = ""

    /** The list this wall shows; the "from" of its picture events. */
    @JvmField
    var currentSort: LiveTabType = LiveTabType.ImageRec

    /** Where a user cover opened from this wall says it came from. */
    val source: LiveTabType
        get() = currentSort

    /** Report jobs of the fully visible pictures; a key whose job ended or was cancelled maps to null. */
    @JvmField
    val pendingJobs = HashMap<Endpoint, Job?>()

    /** Fully visible pictures not yet loaded; their reports start when the load event comes. */
    private val pendingPics = ArrayList<Endpoint>()

    private val adapter = UserGridAdapter(R.layout.n97)
    private lateinit var viewModel: UserListViewModel
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var page = 0

    fun imageAdapter(): UserGridAdapter = adapter

    fun photoAdapter(): UserGridAdapter = adapter

    fun wallAdapter(): UserGridAdapter = adapter

    override fun getLayoutId(): Int = R.layout.fragment_image_wall

    override fun initViews() {
        pageType = arguments?.getString(KEY_PAGE_TYPE) ?: ""
        recyclerView = rootView?.findViewById(R.id.image_wall_list)
        refreshLayout = rootView?.findViewById(R.id.image_wall_refresh)
        viewModel = ViewModelProvider(this).get(UserListViewModel::class.java)
    }

    override fun bindViewModel() {
        recyclerView?.layoutManager = WrapContentGridLayoutManager(context)
        recyclerView?.adapter = adapter
        adapter.setOnItemClickListener(ListenerDispatcher2(this, 15))
        adapter.setOnItemChildClickListener(ListenerDispatcher2(this, 16))
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadPage(false) }, recyclerView)
        refreshLayout?.setOnRefreshListener { loadPage(true) }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems(this@ImageWallFragment)
                }
            }
        })
    }

    override fun observeData() {
        viewModel.firstUsers.observe(this) { info -> renderList(info) }
    }

    override fun setupData() {
        loadPage(true)
    }

    override fun registersEventBus(): Boolean = true

    /** A refresh starts again at page 1; otherwise the next page is asked for. */
    fun loadPage(refresh: Boolean) {
        if (refresh) {
            page = 0
        }
        val pageIndex = ++page
        viewModel.viewModelScope.launch {
            viewModel.loadUsers(pageIndex, PAGE_SIZE, MediaHelper.decodeText("cnn"), refresh)
        }
    }

    /** A refresh replaces the list and reports the visible pictures 300 ms later; a later page is appended. */
    fun renderList(info: RefreshInfo<UserInfo>) {
        refreshLayout?.isRefreshing = false
        val list = info.list
        if (info.isRefreshing) {
            if (list != null) {
                adapter.setNewData(list)
            }
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = DelayedRemoveTask(this, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        if (list != null) {
            adapter.addData(list)
        }
        if (info.hasMore) {
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPicLoadSuc(record: KeyValueExtraRecord) {
        if (record.extra != "image") return
        for (endpoint in pendingPics) {
            if (endpoint.host == record.key) {
                startReport(endpoint)
            }
        }
    }

    private fun startReport(endpoint: Endpoint) {
        pendingJobs[endpoint]?.cancel()
        @Suppress("UNCHECKED_CAST")
        pendingJobs[endpoint] = lifecycleScope.launch(block = ReportTask(this, endpoint, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        private const val KEY_PAGE_TYPE = "page_type"
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(pageType: String): ImageWallFragment {
            val fragment = ImageWallFragment()
            val args = Bundle()
            args.putString(KEY_PAGE_TYPE, pageType)
            fragment.arguments = args
            return fragment
        }

        /**
         * Cancels the reports of pictures no longer fully visible, starts one for each fully
         * visible picture already shown, and keeps the rest waiting for their load event.
         */
        @JvmStatic
        fun reportVisibleItems(fragment: ImageWallFragment) {
            val manager = fragment.recyclerView?.layoutManager as? LinearLayoutManager ?: return
            val first = manager.findFirstCompletelyVisibleItemPosition()
            val last = manager.findLastCompletelyVisibleItemPosition()
            if (first < 0 || last < 0) return
            fragment.pendingPics.clear()
            val visible = ArrayList<Endpoint>()
            for (index in first..last) {
                val item = fragment.adapter.getItem(index) as UserInfo?
                val uid = item?.getUid()
                val url = item?.imageWallPicUrl
                if (!uid.isNullOrEmpty() && !url.isNullOrEmpty()) {
                    visible.add(Endpoint(uid, url))
                }
            }
            for (entry in fragment.pendingJobs.entries) {
                if (!visible.contains(entry.key)) {
                    entry.value?.cancel(null)
                    entry.setValue(null)
                }
            }
            for (endpoint in visible) {
                if (UserGridAdapter.shownWallImages[endpoint] == true) {
                    if (fragment.pendingJobs[endpoint] == null) {
                        fragment.startReport(endpoint)
                    }
                    continue
                }
                fragment.pendingPics.add(endpoint)
            }
        }
    }
}
