package app.browse

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The wish-gift banner's load (ActionDispatcher's live room banner, "want_gift"): loads the gift
 * info of the room owner [ownerId] into [viewModel], as RoomBannerFragment.refreshWantGift does.
 */
class SendGiftCoroutine(
    private val ownerId: String,
    private val viewModel: GiftViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadGiftInfo(ownerId)
    }
}
