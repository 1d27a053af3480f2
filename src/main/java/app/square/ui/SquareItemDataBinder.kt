/*
 * Ignoring its Boolean, forwards the view's current item, if any, to its click listener's
 * onDataChanged.
 */
package app.square.ui

import com.meldedor.videocall.square.view.SquareItemView

class SquareItemDataBinder(val view: SquareItemView) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        view.run {
            itemLive.value?.let {
                clickListener?.onDataChanged(it)
            }
        }
    }
}
