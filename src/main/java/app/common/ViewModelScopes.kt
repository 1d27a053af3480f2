@file:JvmName("ViewModelScopesKt")

package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own scope, cancelled when the view model is cleared. */
fun viewModelScopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
