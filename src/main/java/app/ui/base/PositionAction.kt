/*
 * Wraps an ItemClickHandler as a (View, Int) -> Boolean function that calls the handler, and
 * returns true, only when position is zero or more.
 */
package app.ui.base

import android.view.View
import app.ui8.ItemClickHandler

internal class PositionAction(private val action: ItemClickHandler) : Function2<View, Int, Boolean> {
    override fun invoke(
        view: View,
        position: Int
    ): Boolean {
        position.takeIf { it >= 0 }?.let {
            action.invoke(
                view,
                position
            )
            return true
        }
        return false
    }
}
