@file:JvmName("ViewModelScopesKt")

package app.crypto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own scope, cancelled when the view model is cleared. */
fun ViewModel.getViewModelScope(): CoroutineScope = viewModelScope

@JvmName("viewModelScopeOf")
fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
