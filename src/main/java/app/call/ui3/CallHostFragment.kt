package app.call.ui3

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A page that hosts the call-match overlay ([CallMatchFragment]) in [callOverlayView];
 * dismissFragment hides the overlay through [setCallOverlayVisible] while it is visible.
 */
open class CallHostFragment : Fragment() {

    /** The overlay container the match fragment sits in; null until the page sets it. */
    var callOverlayView: View? = null

    open fun setCallOverlayVisible(visible: Boolean) {
        callOverlayView?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
