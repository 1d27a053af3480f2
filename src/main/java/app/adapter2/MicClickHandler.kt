package app.adapter2

import android.view.View
import com.meldedor.videocall.live.data.LiveMicUserInfo

/** A tap on a small mic seat's name: hands the tapped view and the seat's user info to onViewClick. */
class MicClickHandler(
    private val item: LiveMicItemModel,
    private val userInfo: LiveMicUserInfo?
) : (View) -> Unit {
    override fun invoke(view: View) {
        item.onViewClick?.invoke(view, userInfo)
    }
}
