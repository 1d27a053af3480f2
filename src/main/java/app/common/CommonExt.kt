package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Small helpers: a view model's coroutine scope, and the hidden-string decoder (hands text back unchanged). */
object CommonExt {
    @JvmStatic
    fun decode(text: String): String = text

    /** The view model's own scope, cancelled when the view model is cleared. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
