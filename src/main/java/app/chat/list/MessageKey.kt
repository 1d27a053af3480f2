/*
 * Four data-class variants of a sealed key, each wrapping one ContactItem, so equality and hashing
 * come from the variant and its contact, and a when over MessageKey can cover every case. Each
 * variant overrides toString to rebuild a fixed prefix from a literal one character at a time,
 * append it through MiscUtils.appendChars, then append the contact and a closing ')'.
 */
package app.chat.list

import app.user3.ContactItem
import activity.MiscUtils
import unnamed.ImageCaptureHelper

/**
 * Key variants that each wrap a [ContactItem].
 */
sealed class MessageKey {
    /**
     * Shared accessor, so callers can read the contact without knowing the variant.
     */
    abstract val key: ContactItem

    data class Primary(override val key: ContactItem) : MessageKey() {
        override fun toString(): String {
            val builder = StringBuilder()
            val chars = CharArray(13)
            // Codes from 33 to 127 go through ImageCaptureHelper.rotate with -33 and -2, are
            // wrapped into 0..93 by adding 94 when negative, then are moved up by 33; other codes
            // stay as they are. The array size equals the literal's 13 characters.
            for (index in 0 until 13) {
                var code = "Eqpvgpv*kphq?"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.rotate(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            MiscUtils.appendChars(chars, builder)
            // The result is the rebuilt prefix, then the contact's own toString, then ')'.
            return builder.append(key).append(')').toString()
        }
    }

    /**
     * Same toString scheme as Primary, over a 10-character literal.
     */
    data class Secondary(override val key: ContactItem) : MessageKey() {
        override fun toString(): String {
            val builder = StringBuilder()
            val chars = CharArray(10)
            for (index in 0 until 10) {
                var code = "Jgcf*kphq?"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.rotate(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            MiscUtils.appendChars(chars, builder)
            return builder.append(key).append(')').toString()
        }
    }

    /**
     * Same scheme over 14 characters; ConfigureLambda builds this variant when its view callback
     * runs.
     */
    data class Tertiary(override val key: ContactItem) : MessageKey() {
        override fun toString(): String {
            val builder = StringBuilder()
            val chars = CharArray(14)
            for (index in 0 until 14) {
                var code = "TgcfKvgo*kphq?"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.rotate(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            MiscUtils.appendChars(chars, builder)
            return builder.append(key).append(')').toString()
        }
    }

    /**
     * Same scheme over 16 characters.
     */
    data class Quaternary(override val key: ContactItem) : MessageKey() {
        override fun toString(): String {
            val builder = StringBuilder()
            val chars = CharArray(16)
            for (index in 0 until 16) {
                var code = "TgoqxgKvgo*kphq?"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.rotate(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            MiscUtils.appendChars(chars, builder)
            return builder.append(key).append(')').toString()
        }
    }
}
