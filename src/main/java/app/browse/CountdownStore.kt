package app.browse

import androidx.lifecycle.ViewModel
import app.live.model.UserListPage
import app.state.ResourceLiveHolder

/**
 * The fans-rank pages of a live room (FansRankFragment): [countdownState] holds the daily rank,
 * [finishedState] the weekly one; the fragment loads each into its holder and observes it.
 */
class CountdownStore : ViewModel() {

    val countdownState = ResourceLiveHolder<UserListPage>()

    val finishedState = ResourceLiveHolder<UserListPage>()
}
