/*
 * A sealed result type where Success carries a value and Failure carries a Throwable. Both compare
 * and hash by what they hold. Their toString output is a decoded label, then the held item, then a
 * closing parenthesis.
 */
package app.net3

import activity.MiscUtils
import unnamed.ImageCaptureHelper

// Maps each printable ASCII character of an encoded label back through a wrapped offset.
private fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (i in encoded.indices) {
        var code = encoded[i].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.wrapShift(code, -33, -2, 94)
            // A negative result from wrapShift is raised by 94, so adding 33 back gives a code of
            // 33 or more. Characters outside 33..127, such as spaces, are copied unchanged.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[i] = code.toChar()
    }
    return chars
}

/**
 * Because T is declared out, Failure, typed Result2<Nothing>, can be used wherever any Result2<T>
 * is expected.
 */
sealed class Result2<out T> {
    class Success<T>(val value: T) : Result2<T>() {
        override fun toString(): String {
            val builder = StringBuilder()
            // The label is decoded again on every toString call.
            MiscUtils.appendChars(decodeChars("Uweeguu*fcvc?"), builder)
            return builder.append(value).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            // A null value hashes to 0, matching equals, which treats two null values as equal.
            return value?.hashCode() ?: 0
        }

    }

    class Failure(
        val exception: Throwable,
    ) : Result2<Nothing>() {
        override fun toString(): String {
            val builder = StringBuilder()
            MiscUtils.appendChars(decodeChars("Hcknwtg*gzegrvkqp?"), builder)
            return builder.append(exception).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            // Throwable keeps Object's identity equals unless a subclass overrides it, so two
            // separately created exceptions with the same message are normally not equal.
            return exception == other.exception
        }

        override fun hashCode(): Int {
            return exception.hashCode()
        }

    }
}
