package app.dispatch

import app.profile.edit.SettingsActivity
import app.account4.LogoutManager
import unnamed.ImageCaptureHelper

class LogStringAction(private val owner: SettingsActivity) : () -> Unit {
    override fun invoke() {
        // Fails early when the view model has not been set.
        owner.viewModel
        // Decodes the stored reason text character by character.
        val chars = CharArray(7)
        // Codes 33 to 127 are shifted within a 94-wide range. All other codes are copied
        // unchanged.
        for (index in 0 until 7) {
            var code = "ugvvkpi"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                // A negative result gets 94 added once before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        LogoutManager.logout(String(chars), null)
    }
}
