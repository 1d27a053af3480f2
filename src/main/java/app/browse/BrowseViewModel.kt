package app.browse

import androidx.lifecycle.ViewModel

/** Activity-scoped view model of the live room's PK state view (LiveStateHolder). */
class BrowseViewModel : ViewModel()
