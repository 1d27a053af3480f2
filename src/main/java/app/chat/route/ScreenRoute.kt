/*
 * Models screen routes as a sealed hierarchy whose cases each expose a ChatScreenType, with two of
 * them narrowed to a specific subtype. Each case overrides the data class toString. The two
 * narrowed cases rebuild a prefix character by character and pass it to DebugLogger.appendChars,
 * while TitledScreen takes its prefix from StringTable.decode and adds the title through
 * DebugLogger.appendValue. Every case ends with the screen type and ')'.
 */
package app.chat.route

import activity.DebugLogger
import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import unnamed.StringOps

sealed class ScreenRoute {
    abstract val screenType: ChatScreenType
    data class DefaultScreen(
        override val screenType: ChatScreenType.Default
    ) : ScreenRoute() {
        override fun toString(): String {
            return buildString {
                // Maps each printable ASCII character of the stored prefix back into range
                val chars = CharArray(27)
                for (index in 0 until 27) {
                    var code = "WrfcvgTgrn{TgyctfNkuv*v{rg?"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = StringOps.addMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                DebugLogger.appendChars(chars, this)
                append(screenType)
                append(')')
            }
        }
    }
    data class LiveDialogScreen(
        override val screenType: ChatScreenType.LiveDialog
    ) : ScreenRoute() {
        override fun toString(): String {
            return buildString {
                // Maps each printable ASCII character of the stored prefix back into range
                val chars = CharArray(22)
                for (index in 0 until 22) {
                    var code = "WrfcvgWugtUvcvwu*v{rg?"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = StringOps.addMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                DebugLogger.appendChars(chars, this)
                append(screenType)
                append(')')
            }
        }
    }
    data class TitledScreen(
        val title: String,
        override val screenType: ChatScreenType
    ) : ScreenRoute() {
        override fun toString(): String {
            return buildString {
                append(StringTable.decode("UvctvEjcv*wkf?"))
                DebugLogger.appendValue(this, title, ". v{rg?")
                append(screenType)
                append(')')
            }
        }
    }
}
