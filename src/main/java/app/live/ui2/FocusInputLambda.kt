/*
 * Called with keyboard visibility. It shows bottomLayout only while the keyboard is visible. It
 * gives inputField focus only when the keyboard is visible and a stored preference flag is false,
 * and clears focus otherwise.
 */
package app.live.ui2

import app.telemetry3.PrefsStore.getBooleanOrFalse
import app.ext.visibleOrGone
import unnamed.ShiftMath

class FocusInputLambda(val owner: ChatInputDialog) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val visible = p1 as Boolean
        val dialog = owner
        dialog.bottomLayout.visibleOrGone(visible)
            // Decode the shifted preference key inline
            val chars = CharArray(14)
            // Builds the 14-character preference key with the same shift loop that
            // ChatInputDialog.updateCounter uses.
            for (index in 0 until 14) {
                var code = "mg{auvctvankxg"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ShiftMath.offsetMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            val flagged = getBooleanOrFalse(String(chars))
            if (visible && !flagged) {
                dialog.inputField.requestFocus()
            } else {
                dialog.inputField.clearFocus()
            }
    }
}
