/*
 * Formats a count of elapsed seconds into the timer text of a VideoCallFragment, adding an 's'
 * suffix. Under a minute it writes a fixed two-character prefix followed by the two-digit seconds.
 * Under an hour it writes minutes:seconds, and from an hour on it writes hours:minutes:seconds.
 */
package app.videocall.ui

import android.widget.TextView
import app.login.MathUtils
import app.util6.CommonUtils

// Writes the elapsed call time into the fragment's timer text.
class CallTimerFormatter(val timerHolder: VideoCallFragment) : Function1<Any, Unit> {

    override fun invoke(elapsedSeconds: Any) {
        // The argument must be a Number; any other type throws ClassCastException.
        val seconds = (elapsedSeconds as Number).toInt()
        val secondsAnchor: TextView? = timerHolder.timerText
        // Nothing is written when the timer view is null.
        if (secondsAnchor != null) {
            val builder = StringBuilder()
            val minutes = seconds / 60
            val text: String
            if (minutes == 0) {
                val remainder = seconds % 60
                val chars = CharArray(2)
                for (index in 0 until 2) {
                    // The prefix is decoded from this fixed string with the same rotation scheme,
                    // using offset 2 through MathUtils.addMod.
                    var code = "2<"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = MathUtils.addMod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                text = StringBuilder().append(String(chars)).append(CommonUtils.padTwoDigits(remainder)).toString()
            } else if (minutes < 60) {
                val remainder = seconds % 60
                // For example, 75 seconds gives minutes 1 and a remainder of 15.
                text = CommonUtils.padTwoDigits(minutes) + ":" + CommonUtils.padTwoDigits(remainder)
            } else {
                // For example, 3725 seconds gives minutes 62, hours 1, m 2, and seconds 3725 -
                // 3600 - 120 = 5.
                val hours = minutes / 60
                val m = minutes % 60
                text = CommonUtils.padTwoDigits(hours) + ":" + CommonUtils.padTwoDigits(m) + ":" + CommonUtils.padTwoDigits(seconds - hours * 3600 - m * 60)
            }
            // Every branch gets the same trailing 's'; the builder is used only for this final
            // join.
            secondsAnchor.text = builder.append(text).append('s').toString()
        }
    }
}
