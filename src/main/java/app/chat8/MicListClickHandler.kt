package app.chat8

import android.view.View

/**
 * LiveMicPanel's row click: toggles the clicked user's selection (its muted flag, as the panel's
 * rows show it), then marks "all selected" when no listed user is left unselected.
 */
class MicListClickHandler(private val panel: LiveMicPanel) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        val viewModel = panel.micSeatViewModel
        val user = viewModel.memberList()?.getOrNull(position) ?: return
        user.muted = !user.muted
        user.notifyPropertyChanged(27)
        viewModel.selectedLiveData.value = viewModel.memberList()?.find { !it.muted } == null
    }
}
