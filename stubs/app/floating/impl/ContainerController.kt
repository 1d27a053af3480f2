// Stand-in for the floating-window library's controller: the overlay's container view and the decor it sits in.
package app.floating.impl

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

open class ContainerController {
    var containerView: View? = null
    var parentRef: WeakReference<ViewGroup>? = null

    val parent: ViewGroup? get() = parentRef?.get()
}
