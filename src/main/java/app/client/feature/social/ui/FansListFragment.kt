package app.client.feature.social.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchHandler
import app.withdraw2.FansTaskAdapter
import com.meldedor.videocall.lib_commons.model.withdraw.UserFansTask
import model.FansListType

/**
 * A fans list page: [listType] picks the list, [page] is the page load-more asks for (DispatchHandler).
 * The rows are the fans task rows (FansTaskAdapter); the first page loads when the page is shown, each
 * later one when the list reaches its end.
 */
class FansListFragment : Fragment() {

    val viewModel: FansListViewModel by lazy { ViewModelProvider(this)[FansListViewModel::class.java] }

    var listType: FansListType = FansListType.FansNum

    var page = 1

    val adapter = FansTaskAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val loader = DispatchHandler(this, 0)
        adapter.setOnLoadMoreListener(loader, list)
        viewModel.fansTask.observe(viewLifecycleOwner) { task ->
            val rows = task?.list
            // A failed page ends paging; a page shorter than the 20 asked for is the last one.
            if (rows == null) {
                adapter.loadMoreEnd(false)
                return@observe
            }
            adapter.addData(rows)
            page++
            if (rows.size < 20) adapter.loadMoreEnd(false) else adapter.loadMoreComplete()
        }
        loader.onLoadMoreRequested()
        return list
    }
}

/** State of a fans list page: the last loaded page (fans.LoadFansByNumTask / LoadOnlineFansTask; null when failed). */
class FansListViewModel : ViewModel() {
    val fansTask = MutableLiveData<UserFansTask?>()
}
