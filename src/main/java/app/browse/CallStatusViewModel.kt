package app.browse

import androidx.lifecycle.ViewModel

/** Activity-scoped view model whose scope runs the room's big-emoji tab requests (LiveTabsFragment). */
class CallStatusViewModel : ViewModel()
