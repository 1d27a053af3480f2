package app.game.web.search

import androidx.lifecycle.Observer
import com.meldedor.videocall.lib_commons.model.search.NewUserInfo

/** Shows each search result list in the fragment's adapter. */
class SearchObserver(private val fragment: SearchFragment) : Observer<List<NewUserInfo>?> {
    override fun onChanged(value: List<NewUserInfo>?) {
        fragment.userAdapterLive.value.submitList(value)
    }
}
