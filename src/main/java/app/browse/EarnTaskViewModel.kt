package app.browse

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped owner of the live room's earn-task requests: LiveEarnTaskPanel runs them in its
 * viewModelScope, so they outlive the panel's own views.
 */
class EarnTaskViewModel : ViewModel()
