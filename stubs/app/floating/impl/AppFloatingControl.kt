// Stand-in for the floating-window library's app-wide control: holds the overlay view and shows it in the recorded decor.
package app.floating.impl

import android.view.View
import android.view.ViewGroup
import app.display.ViewUtils.attachView

open class AppFloatingControl(private val controller: ContainerController = ContainerController()) {

    /** The overlay's container view, null until created. */
    fun getView(): View? = controller.containerView

    fun getController(): ContainerController = controller

    /** Attaches the container view to the recorded parent and makes it visible. */
    fun show() {
        val view = controller.containerView ?: return
        controller.parent?.attachView(view, null as ViewGroup.LayoutParams?)
        view.visibility = View.VISIBLE
    }
}
