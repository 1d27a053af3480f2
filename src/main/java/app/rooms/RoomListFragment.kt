package app.rooms

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.LayoutRefreshListBinding

/**
 * A room list page with pull-to-refresh (ListenerDispatcher kind 20 refreshes it and stops the
 * spinner at once); the rooms it lists and their request are not in the tree.
 */
class RoomListFragment : Fragment() {

    val viewModelLazy: Lazy<ListViewModel> = lazy { ViewModelProvider(this)[ListViewModel::class.java] }

    lateinit var binding: LayoutRefreshListBinding

    class ListViewModel : ViewModel() {
        /** No room request is shown, so a refresh only counts. */
        var refreshCount = 0

        fun refresh() {
            refreshCount++
        }
    }
}
