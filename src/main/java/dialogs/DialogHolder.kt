package dialogs

import android.app.Dialog

/**
 * Holds the dialog a close click dismisses (ClickDispatcher kind 11); null while none is shown.
 */
interface DialogHolder {
    val dialog: Dialog?
}
