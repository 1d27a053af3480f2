/*
 * Lists lucky-rank entries, or an empty-state view when there are none. initViews starts the rank
 * request, which writes into viewModel.rankItems. That list drives viewModel.counter: true for an
 * empty list and false otherwise. The counter in turn toggles which of the RecyclerView and the
 * empty view is visible. bindViewModel attaches the same lazily created adapter that the rankItems
 * observer fills.
 */
package app.gift5

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gifts.GiftListAdapter
import app.chat10.LuckyViewModel
import app.chat10.RequestErrorHandler
import app.dialog.callback.ViewUtils
import app.helper.UIHelper
import app.http.FormBodies
import app.im.filter.AbstractAppFragment
import app.observe.ApiCall
import kotlinx.coroutines.CoroutineStart
import app.service.ServiceLocator
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R

class RankListFragment : AbstractAppFragment() {
    private var recyclerView: RecyclerView? = null
    private var emptyView: ViewGroup? = null
    /**
     * Inflated with no parent. requireContext throws if the fragment is not attached when the
     * value is first read.
     */
    private val emptyViewProvider = lazy {
        InflaterProvider.inflater(requireContext())
            .inflate(R.layout.ndd, null, false)
    }
    private val adapterProvider = lazy { GiftListAdapter() }
    private lateinit var viewModel: LuckyViewModel

    override fun initViews() {
        recyclerView = rootView?.findViewById(R.id.jwu)
        emptyView = rootView?.findViewById(R.id.jwz)
        // 初始化ViewModel
        viewModel = ViewModelProvider(this)[LuckyViewModel::class.java]

        // 请求数据，结果写入 ViewModel 的列表
        val request = ApiCall(
            ServiceLocator.getService().getLuckyRank(FormBodies.create()),
            viewModel.rankItems
        )
        // Request errors go to RequestErrorHandler, which holds the ViewModel. The observer is
        // registered with a null owner, so it is not tied to this fragment's lifecycle.
        request.eventObserver.observe(null, RequestErrorHandler(viewModel))
        // The request runs in the scope that UIHelper gives for this ViewModel, rather than in the
        // view's scope.
        request.observeWithoutOwner(UIHelper.getViewModelScope(viewModel), CoroutineStart.DEFAULT)

        viewModel.rankItems.observe(this) { historyItems ->
            if (historyItems.isEmpty()) {
                // An empty result leaves the adapter's earlier data in place and only flips the
                // counter, which hides the list.
                viewModel.counter.setValue(true)
            } else {
                viewModel.counter.setValue(false)
                val adapter = adapterProvider.value
                // This is an unchecked cast from the item list to List<Any>, as setNewData
                // expects.
                adapter.setNewData(historyItems as List<Any>)
            }
        }
        viewModel.counter.observe(
            this
        ) { isEmpty ->
            if (isEmpty == true) {
                // Both views are nullable, because rootView or either id lookup can yield null;
                // each show or hide is skipped for a missing view.
                recyclerView?.let { ViewUtils.hide(it) }
                emptyView?.let { ViewUtils.show(it) }
            } else {
                recyclerView?.let { ViewUtils.show(it) }
                emptyView?.let { ViewUtils.hide(it) }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.n4p
    }

    override fun bindViewModel() {
        recyclerView?.setLayoutManager(LinearLayoutManager(activity))
        recyclerView?.setAdapter(adapterProvider.value)
        // The rankList observer fills this same lazy GiftListAdapter instance, so data set there lands
        // in the adapter attached here.
        adapterProvider.value.setEmptyView(emptyViewProvider.value)
    }
}
