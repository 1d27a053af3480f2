package app.game.web.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.UserApi
import app.device.DeviceMetrics
import app.net3.ServiceFactory
import app.notify.TaskRunnable
import app.search.SearchUserBinder
import app.search2.SearchViewModel
import app.ui.binding.ListBinding3
import app.ui.binding.ListScreenBinding2
import app.ui4.AppLog
import com.meldedor.videocall.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Searches users by id: the field's text goes to UserApi.searchUser and the rows are shown with
 * SearchUserBinder. The views are wired by TaskRunnable kind 3, posted once the view exists.
 */
class SearchFragment : Fragment() {

    var binding: ListBinding3? = null

    val userAdapterLive = lazy { SearchUserBinder(requireContext()) }

    val viewModelLive = lazy { ViewModelProvider(this)[SearchViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search_user, container, false)
        binding = ListScreenBinding2(view, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(TaskRunnable(this, 3))
    }

    fun getStatusBarHeight(): Int = DeviceMetrics.getStatusBarHeight(requireContext())

    /** Searches the text of the search field; a blank text is ignored. */
    fun search() {
        val query = binding?.searchField?.text?.toString()?.trim() ?: return
        if (query.isEmpty()) return
        val results = viewModelLive.value.searchResults
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val service = ServiceFactory.createService(UserApi::class.java, true, true)
                service.searchUser(query).collect { results.postValue(it) }
            } catch (e: Exception) {
                AppLog.logError(TAG, e.toString())
            }
        }
    }

    /** Searches [query] picked from a list: it is put into the search field first. */
    fun search(query: String, fromInput: Boolean) {
        binding?.searchField?.setText(query)
        search()
    }

    companion object {
        const val TAG = "SearchFragment"
    }
}
