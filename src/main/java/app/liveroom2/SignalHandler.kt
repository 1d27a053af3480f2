package app.liveroom2

import app.live.model.GiftRound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Marks the owner loading, then runs a GiftListLoader for the round in the owner's scope.
 */
internal class SignalHandler(private val owner: GiftListView) : (GiftRound) -> Unit {
    override fun invoke(roundResult: GiftRound) {
        owner.setLoading(true)
        CoroutineScope(owner.scopeContext).launch(block = GiftListLoader(owner, roundResult))
    }
}
