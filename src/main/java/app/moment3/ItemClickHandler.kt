package app.moment3

import android.view.View
import com.meldedor.videocall.R
import com.meldedor.videocall.square.view.SquareItemView

/**
 * Row tap in the moment feed: the same action as a tap on the card's avatar, text or badge
 * (SquareItemView.handleItemClick). The card sits under R.id.k2b in each row, the child the
 * fragment's VisibleItemChecker watches too.
 */
class ItemClickHandler(val owner: MomentFragment) : Function2<View, Int, Unit> {

    override fun invoke(view: View, position: Int) {
        val item = view.findViewById<View>(R.id.k2b) as? SquareItemView ?: return
        SquareItemView.handleItemClick(item)
    }
}
