package app.anim2

import app.chat.list.GiftItemBinder
import com.meldedor.videocall.internal.activity.user.UserGiftWallActivity

internal class GiftWallListBinder(
    private val activity: UserGiftWallActivity,
) : (List<UserGiftModel>) -> Unit {
    /**
     * Replaces the adapter's items; the cast throws ClassCastException unless the adapter is a
     * GiftItemBinder.
     */
    override fun invoke(list: List<UserGiftModel>) =
        (activity.giftAdapter.value as GiftItemBinder)
            .setItems(list)
}
