package app.browse

import androidx.lifecycle.ViewModel

/** Activity-scoped view model whose scope runs the anchor task-progress requests (AnchorTaskHolder). */
class CallLogViewModel : ViewModel()
