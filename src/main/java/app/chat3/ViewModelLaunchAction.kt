package app.chat3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click action that runs [block] in [viewModel]'s scope, so the work outlives the view that
 * started it (LiveBottomBarViewHolder's action button).
 */
class ViewModelLaunchAction(
    private val viewModel: ViewModel,
    private val block: suspend CoroutineScope.() -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = block)
    }
}
