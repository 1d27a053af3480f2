package app.adapter2

import android.view.View
import com.meldedor.videocall.live.data.LiveMicUserInfo

/** A tap on a mic seat: hands the seat's user info to the adapter's onItemClick. */
class ItemClickAction(
    private val item: LiveMicItemModel,
    private val userInfo: LiveMicUserInfo?
) : (View) -> Unit {
    override fun invoke(view: View) {
        item.onItemClick?.invoke(userInfo)
    }
}
