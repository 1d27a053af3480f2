package app.bundle

import android.view.View

/** Click on the panel's dismiss area: hides the keyboard. */
class GemsClickListener(
    private val area: View,
    private val panel: AbstractInputPanel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        panel.hideKeyboard()
    }
}
