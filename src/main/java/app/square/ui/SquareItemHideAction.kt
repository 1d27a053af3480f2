/*
 * Handles the hide control by calling showPreview(0) on the item view, whichever view was clicked.
 */
package app.square.ui

import android.view.View
import com.meldedor.videocall.square.view.SquareItemView

class SquareItemHideAction(val view: SquareItemView): Function1<View, Unit> {

    override fun invoke(clickedView: View) {
        view.showPreview(0)
    }


}
