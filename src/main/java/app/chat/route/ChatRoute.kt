/*
 * Models chat routes as a sealed hierarchy in which every case carries a ChatScreenType, and two
 * cases also carry a text value. Each case is a data class, so equality and hashing come from its
 * constructor properties, while its own toString writes a prefix, the carried values and a closing
 * ')'. Three cases rebuild their prefix character by character from a literal and hand it to
 * DebugLogger.appendChars. The other two take their prefix from StringTable.decode and append the
 * extra value through DebugLogger.appendValue.
 */
package app.chat.route

import activity.DebugLogger
import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import unnamed.StringOps

sealed class ChatRoute {
    abstract val screenType: ChatScreenType
    data class SimpleRoute(
        override val screenType: ChatScreenType
    ) : ChatRoute() {
        override fun toString(): String {
            return buildString {
                // Maps each printable ASCII character of the stored prefix back into range
                val chars = CharArray(20)
                for (index in 0 until 20) {
                    var code = "DcemRtguuGxgpv*v{rg?"[index].code
                    // Only codes 33 to 127 go through the shift; any other character is copied
                    // into the array unchanged.
                    if (code <= 127 && code >= 33) {
                        var shifted = StringOps.addMod(code, -33, -2, 94)
                        // Brings a negative addMod result back into 0..93, so -1 becomes 93, which
                        // the next step turns into code 126.
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                // The prefix goes into the builder before the screen type, so the value always
                // follows it in the output.
                DebugLogger.appendChars(chars, this)
                append(screenType)
                append(')')
            }
        }
    }
    data class FullRoute(
        override val screenType: ChatScreenType
    ) : ChatRoute() {
        override fun toString(): String {
            return buildString {
                // Maps each printable ASCII character of the stored prefix back into range
                val chars = CharArray(17)
                for (index in 0 until 17) {
                    var code = "DnqemgfWugt*v{rg?"[index].code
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
    data class EmbeddedRoute(
        override val screenType: ChatScreenType
    ) : ChatRoute() {
        override fun toString(): String {
            return buildString {
                // Maps each printable ASCII character of the stored prefix back into range
                val chars = CharArray(18)
                for (index in 0 until 18) {
                    var code = "TgrqtvgfWugt*v{rg?"[index].code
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
    data class TitledRoute(
        val title: String,
        override val screenType: ChatScreenType
    ) : ChatRoute() {
        override fun toString(): String {
            return buildString {
                // Here the prefix comes from StringTable.decode instead of the inline loop, and
                // the title is appended with its own separator literal ahead of the screen type.
                append(StringTable.decode("UjqyWugtKphqFgvcknEjcv*vctigvWkf?"))
                DebugLogger.appendValue(this, title, ". v{rg?")
                append(screenType)
                append(')')
            }
        }
    }
    data class LabeledRoute(
        val label: String,
        override val screenType: ChatScreenType
    ) : ChatRoute() {
        override fun toString(): String {
            return buildString {
                append(StringTable.decode("UjqyWugtKphqFgvcknOguucig*vctigvWkf?"))
                DebugLogger.appendValue(this, label, ". v{rg?")
                append(screenType)
                append(')')
            }
        }
    }
}
