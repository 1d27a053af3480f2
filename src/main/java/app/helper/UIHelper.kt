package app.helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Small UI helpers. */
object UIHelper {
    /** The view model's own scope, cancelled when the view model is cleared. */
    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Hidden-string helper: hands the text back unchanged. */
    @JvmStatic
    fun resolve(text: String): String = text
}
