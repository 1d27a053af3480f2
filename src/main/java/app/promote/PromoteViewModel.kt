package app.promote

import androidx.lifecycle.ViewModel

/**
 * Shared by the home screen and its tabs (activity scope): [loader], once set, loads the content of
 * the tab with the given index.
 */
class PromoteViewModel : ViewModel() {
    var loader: ((Int) -> Unit)? = null
}
