/*
 * Inverts the quick toggle, shows it as the view's selected state, saves it under a key rebuilt at
 * runtime, then launches ToggleSyncJob in GlobalScope.
 */
package app.ui8

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.GlobalScope
import app.prefs2.PrefsAccess
import kotlinx.coroutines.launch

class ToggleStateUpdater(imageView: ImageView) : () -> Unit {
    val view: View = imageView

    override fun invoke() {
        val b = PrefsAccess.isQuickToggleOn().not()
        view.isSelected = b
        val prefs = PrefsAccess.getPrefs()
        // 运行时还原偏好设置键名
        val chars = CharArray(14)
        for (index in 0 until 14) {
            var code = "pgvyqtmaxgtkh{"[index].code
            // Printable codes 33..127 move down two places, wrapping within 94 values; negative
            // remainders get 94 added, e.g. '!' (33) gives -2, then 92, then 125.
            if (code <= 127 && code >= 33) {
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        prefs.setBoolean(String(chars), b)
        kotlinx.coroutines.GlobalScope.launch(block = ToggleSyncJob(null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }
}
