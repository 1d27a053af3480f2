package listeners

import android.view.View
import com.meldedor.videocall.internal.widget.CallAnimLayout

/** The close button of a CallAnimLayout: a click hands over to the layout's dismissCallback. */
class DismissClickListener(val view: View, val layout: CallAnimLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        layout.dismissCallback?.invoke()
    }
}
