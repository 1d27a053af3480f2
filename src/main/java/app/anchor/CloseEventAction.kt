package app.anchor

import androidx.lifecycle.Observer

/**
 * Observer of the anchor info countdown's finished flag: the dialog is dismissed once the
 * countdown sets it true (onContentReady resets it to null before observing).
 */
class CloseEventAction(private val dialog: AnchorInfoDialog) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            dialog.dismiss()
        }
    }
}
