/*
 * Passes a click on the item to SquareItemView.handleItemClick with the bound view, whichever view
 * was clicked.
 */
package app.square.ui

import android.view.View
import com.meldedor.videocall.square.view.SquareItemView

class SquareItemRefreshAction(private val view: SquareItemView): Function1<View, Unit> {


    override fun invoke(clickedView: View) {
        SquareItemView.handleItemClick(view)
    }


}
