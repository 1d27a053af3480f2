package app.anim

import android.view.View
import app.dialog.callback.ViewUtils

/** View animations. */
object ViewAnims {
    /** Starts the app's linear loading animation on [view]; a null view is left alone. */
    @JvmStatic
    fun startLinearAnimation(view: View?) {
        if (view != null) ViewUtils.startLinearAnimation(view)
    }
}
