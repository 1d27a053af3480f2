/*
 * Debounces taps on the like button and, unless c4.isAnchorOrInterviewee() returns true, forwards
 * them to the adapter's itemClickListener with position 0 and the user bound to the card.
 */
package app.chat.list

import android.view.View
import android.widget.ImageView
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.internal.c4

class CardClickListener(
    view: ImageView,
    val adapter: UserCardAdapter2,
    val holder: UserCardAdapter2.CardHolder
) : View.OnClickListener {

    val view: View = view

    override fun onClick(v: View) {
        view.isClickable = false

        val likeButton = holder.likeButton
        val userInfo = holder.cardContainer.tag as UserInfo?

        if (!c4.isAnchorOrInterviewee()) {
            adapter.itemClickListener?.onClick(likeButton, 0, userInfo)
        }

        // Clicks stay disabled for 600 ms, even when nothing was forwarded.
        view.postDelayed(ReenableClickRunnable(view), 600L)
    }

    class ReenableClickRunnable(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
