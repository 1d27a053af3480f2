/*
 * Hides the soft keyboard for the view focused in the dialog's window, then dismisses the dialog;
 * as a (View) -> Unit it can serve as a click handler.
 */
package app.livechat

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import unnamed.ImageCaptureHelper

class HideKeyboardAction(private val dialogFragment: LiveChatDialog) : (View) -> Unit {

    override fun invoke(clickedView: View) {
        val focusedView = dialogFragment.dialog?.window?.currentFocus

        // If nothing has focus or the activity is gone, the keyboard step is skipped, but the
        // dialog is still dismissed.
        focusedView?.let { view ->
            val activity: Context? = dialogFragment.activity
            // Decode the obfuscated name character by character
            val systemService = if (activity != null) {
                val chars = CharArray(12)
                for (index in 0 until 12) {
                    var code = "kprwvaogvjqf"[index].code
                    // Only codes 33 through 127 are shifted; any other character is copied
                    // unchanged.
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.offsetModulo(code, -33, -2, 94)
                        // A negative result is raised by 94 before 33 is added back.
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                activity.getSystemService(String(chars))
            } else {
                null
            }
            // The safe cast gives null if the service is missing or of another type, so hiding is
            // skipped.
            val imm = systemService as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // Dismiss the dialog
        dialogFragment.dismiss()
    }
}
