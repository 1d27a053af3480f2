/*
 * Shows a paged list through BlockedUserAdapter in a RecyclerView, with pull-to-refresh and
 * load-more. Three BlockListViewModel LiveData streams feed it. Page results replace the adapter
 * data and set the load-more state. A separate result dismisses the loading dialog and replaces
 * the data on success. Failures show a toast and either stop the refresh spinner or mark the
 * load-more footer. adapter and viewModel are lateinit, so onPostSetup must create the adapter,
 * and initViews the view model, before onInitViews or onSetupListeners touch them.
 */
package app.profile.edit

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ActionDispatcher
import app.chat.list.BlockedUserAdapter
import app.chat10.BlockListViewModel
import app.dispatch.CallbackDispatcher
import app.dispatch.ClickHandler
import app.dispatch.DispatchRunnable
import app.dispatch.ListenerDispatcher
import app.ui.base.BaseActivity
import app.ui.binding.BlockListBinding
import app.ui4.ToastUtil
import utils.CommonUtils
import app.widget2.ViewLazy
import com.meldedor.videocall.R

class BlockListActivity: BaseActivity() {

    lateinit var viewModel: BlockListViewModel

    /**
     * Default synchronized lazy, so the dialog is created on first access. The blockListResult
     * observer dismisses it on every result.
     */
    val loadingDialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 62)
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        BlockListBinding.inflate(layoutInflater)
    }

    override fun createRootView(): View {
        return binding.root
    }

    private val toolbarHolder = ViewLazy.lazyView { binding.toolbar }
    /**
     * Created in onPostSetup. onInitViews and the observers dereference it, so it must exist
     * before either runs.
     */
    lateinit var adapter: BlockedUserAdapter

    override fun onInitViews() {
        toolbarHolder.value.backButton?.setOnClickListener(ClickHandler(this, 3))

        adapter.setOnItemChildClickListener(ListenerDispatcher(this, 1))
        adapter.setOnLoadMoreListener(ActionDispatcher(this, 1), binding.recyclerView)


        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 2))



    }

    override fun onSetupListeners() {
        // Each page result replaces all adapter data with refreshInfo.list rather than appending
        // to it, and ends the refresh spinner. hasMore then chooses between re-arming load-more
        // and marking the end.
        viewModel.liveData.observe(this, Observer { refreshInfo ->
            binding.swipeRefresh.isRefreshing = false
            adapter.setNewData(refreshInfo.list)
            if (refreshInfo.hasMore) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd(false)
            }
        })

        viewModel.blockListResult.observe(this, Observer {
            loadingDialog.dismiss()
            if (it.isSuccess) {
                // The cast checks only that data is a List; element types are not verified.
                @Suppress("UNCHECKED_CAST")
                adapter.setNewData(it.data as List<Any>)
            }
        })

        viewModel.requestFailed.observe(this, Observer {
            ToastUtil.showShortToast(it.errMsg)
            // isRefresh separates a failed pull-to-refresh, which only needs the spinner stopped,
            // from a failed page load, which must reset the footer.
            if (it.isRefresh) {
                binding.swipeRefresh.isRefreshing = false
            } else {
                adapter.apply {
                    // Skipped when the adapter has no load-more footer, since there is then no
                    // footer row to update.
                    if (this.loadMoreViewCount != 0){
                        // mark the load-more footer as failed
                        loading = false
                        loadMoreView.loadMoreStatus = 3
                        notifyItemChanged(getLoadMoreViewPosition())
                    }
                }
            }
        })

        // Scheduled only after the observers above are attached. The 200 ms delay runs it later on
        // the view's message queue rather than inline.
        binding.swipeRefresh.postDelayed(DispatchRunnable(this, 0), 200L)


    }


    override fun onPostSetup() {

        toolbarHolder.value.titleView?.setText(R.string.oxh)


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // With no item animator, notifyItemChanged on the footer redraws it in place without a
        // change animation.
        binding.recyclerView.itemAnimator = null

        adapter = BlockedUserAdapter()

        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied.
        val emptyView = layoutInflater.inflate(R.layout.n7_, null)
        adapter.setEmptyView(emptyView)
        binding.recyclerView.adapter = adapter
    }

    override fun getLayoutRes(): Int {
        return 0
    }


    override fun initViews() {
        viewModel = ViewModelProvider(this).get(BlockListViewModel::class.java)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
