/*
 * Defines a closed set of chat events, each with field-by-field equality, a matching hash code and
 * a labelled text form. TextEvent carries three strings and CancelEvent carries one key. Both
 * toString methods start with a prefix decoded from a stored string and finish through
 * TextHelper.appendEnd with the last field and a closing parenthesis.
 */
package app.chat.event

import app.strings.StringBuilderHelper
import app.crypto.MediaHelper
import unnamed.TextHelper

/**
 * Sealed, so a when over ChatEvent can cover both subclasses without an else branch.
 */
sealed class ChatEvent {

    class TextEvent(
        val text: String,
        val id: String,
        val extra: String
    ) : ChatEvent() {
        /**
         * All three strings must match, so equal ids with different text are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextEvent) return false

            if (text != other.text) return false
            if (id != other.id) return false
            if (extra != other.extra) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the same fields as equals, which keeps equal events in the same hash bucket.
            var result = text.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + extra.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(MediaHelper.decodeText("TgeqoogpfIcog*eqxgtWtn?"))
            StringBuilderHelper.appendWithLabel(builder, text, ". eqpvgpv?")
            StringBuilderHelper.appendWithLabel(builder, id, ". icogKf?")
            return TextHelper.appendEnd(builder, extra, ')')
        }
    }

    class CancelEvent(val key: String) : ChatEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CancelEvent) return false

            if (key != other.key) return false

            return true
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
            // decode the shifted prefix
            val chars = CharArray(23)
            // Only characters in 33..127 are remapped, and any others are copied unchanged.
            for (index in 0 until 23) {
                var charAt = "TgeqoogpfNkxg*cpejqtKf?"[index].code
                if (charAt <= 127 && charAt >= 33) {
                    var shifted = TextHelper.shiftMod(charAt, -33, -2, 94)
                    // A negative result is raised by one period of 94 before 33 is added back.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charAt = shifted + 33
                }
                chars[index] = charAt.toChar()
            }
            StringBuilderHelper.appendChars(chars, builder)
            // The key goes last, directly before the closing parenthesis.
            return TextHelper.appendEnd(builder, key, ')')
        }
    }

}
