/*
 * Shows a ranked gift list loaded through getLuckyRank and switches between the list and an empty
 * placeholder. initViews starts the request, with the view model's rankItems handed to ApiCall as
 * its target. An observer on rankItems turns each emitted list into the counter flag, and a second
 * observer on counter toggles which view is visible. bindViewModel then attaches the lazily built
 * adapter to the RecyclerView.
 */
package app.gift5

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat10.LuckyViewModel
import app.chat10.RankLoader
import app.crypto.getViewModelScope
import app.http.FormBodies
import app.gifts.GiftListAdapter
import app.im.filter.AbstractAppFragment
import app.observe.ApiCall
import app.service.ServiceLocator
import app.dialog.callback.clearListener
import app.dialog.callback.hide
import app.dialog.callback.show
import com.meldedor.videocall.R
import kotlinx.coroutines.CoroutineStart

class GiftListFragment : AbstractAppFragment() {

    var listView: RecyclerView? = null
    var emptyContainer: ViewGroup? = null
    /**
     * Built on first access, so the click listener and adapter exist only once bindViewModel or a
     * non-empty result touches rankAdapter.
     */
    val rankAdapter by lazy {
        GiftListAdapter().apply {
            listener = LiveRoomOpener(this@GiftListFragment)
        }
    }
    var viewModel: LuckyViewModel? = null

    override fun initViews() {
        emptyContainer = rootView?.findViewById<ViewGroup>(R.id.iq5)
        listView = rootView?.findViewById<RecyclerView>(R.id.k1z)
        val model = ViewModelProvider(this).get(LuckyViewModel::class.java)
        viewModel = model
        val flow = ServiceLocator.getService().getLuckyRank(FormBodies.formBody())
        val callback = ApiCall(flow, model.rankItems)
        callback.stateObserver.observe(null, RankLoader(model))
        // The request runs in the view model's scope rather than the fragment's, so it is not tied
        // to this view's lifecycle.
        callback.observeWithoutOwner(getViewModelScope(model), CoroutineStart.DEFAULT)
        clearListener(callback)
        viewModel!!.rankItems.observe(this) {
            val list = it as List<Any?>
            // On an empty list the adapter is not updated, so any rows it already holds stay in
            // place behind the hidden list view.
            if (list.isEmpty()) {
                viewModel!!.counter.setValue(true)
            } else {
                viewModel!!.counter.setValue(false)
                rankAdapter.setNewData(list)
            }
        }
        viewModel!!.counter.observe(this) {
            // true means empty: the list is hidden and the placeholder shown; false does the
            // reverse.
            if (it as Boolean) {
                listView?.hide()
                emptyContainer?.show()
            } else {
                listView?.show()
                emptyContainer?.hide()
            }
        }
    }

    override fun bindViewModel() {
        listView?.layoutManager = LinearLayoutManager(activity)
        listView?.adapter = rankAdapter
    }

    override fun getLayoutId(): Int = R.layout.n4i
}
