package shared

import androidx.lifecycle.ViewModel

/**
 * The activity-scoped view model PartyWallFragment creates alongside its PartyViewModel, so the
 * party pages of one activity share one instance. No caller reads a member of it.
 */
class SharedViewModel : ViewModel()
