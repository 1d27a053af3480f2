/*
 * Click listener that only runs the wrapped DismissDialogAction. It dismisses nothing itself and
 * ignores the view argument.
 */
package app.dialog3

import android.view.View
import app.liveroom2.DismissDialogAction

class InvokeCallbackOnClick(action: DismissDialogAction) :
    (View) -> Unit {
    val callback: () -> Unit = action

    override fun invoke(view: View) {
        callback()
    }

}
