package app.dialog.callback

import android.app.Dialog
import app.state.ResourceLiveHolder

/** Shows [dialog] while the observed load is LOADING and dismisses it on any other state. */
class DialogStateHandler(private val dialog: Dialog) : (ResourceLiveHolder.Status2?) -> Unit {
    override fun invoke(status: ResourceLiveHolder.Status2?) {
        if (status == ResourceLiveHolder.Status2.LOADING) {
            if (!dialog.isShowing) dialog.show()
        } else if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
