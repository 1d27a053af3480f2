/*
 * Hands each new gift list to the activity's adapter through submitList. The adapter must be a
 * GiftItemBinder, or the cast throws ClassCastException.
 */
package app.anim2

import app.chat.list.GiftItemBinder
import com.meldedor.videocall.internal.activity.user.UserGiftWallActivity
import com.meldedor.videocall.lib_commons.model.user.UserGiftItem

internal class GiftWallListBinder(
    private val activity: UserGiftWallActivity,
) : (List<UserGiftItem>) -> Unit {
    override fun invoke(list: List<UserGiftItem>) =
        (activity.giftAdapter as GiftItemBinder)
            .submitList(list)
}
