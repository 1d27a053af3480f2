package app.chat8

import android.view.View

/**
 * LiveMicPanel's "all" hint click: flips the all-selected state and gives every listed user that
 * selection.
 */
class HintClickHandler(private val panel: LiveMicPanel) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = panel.micSeatViewModel
        val selected = viewModel.selectedLiveData.value != true
        viewModel.memberList()?.forEach { user ->
            user.muted = selected
            user.notifyPropertyChanged(27)
        }
        viewModel.selectedLiveData.value = selected
    }
}
