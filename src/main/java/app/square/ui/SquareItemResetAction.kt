/*
 * Click callback with the same effect as SquareItemRefreshAction: it hands its view to
 * SquareItemView.handleItemClick.
 */
package app.square.ui

import android.view.View
import com.meldedor.videocall.square.view.SquareItemView

class SquareItemResetAction(private val view: SquareItemView): Function1<View, Unit> {
    override fun invoke(v: View) {
        SquareItemView.handleItemClick(view)
    }


}
