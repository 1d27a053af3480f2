/*
 * Click handler that runs the owner's optional listener, then flips selection.
 */
package app.ui.click

import android.view.View

class ToggleClickListener(val owner: IconPopupWindow) : Function1<View, Unit> {

    override fun invoke(view: View) {
        owner.listener?.invoke()
        owner.setSelected(!owner.selected)
    }

}
