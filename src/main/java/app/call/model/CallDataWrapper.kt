/*
 * Holds a nullable CallData and prints it: toString converts a fixed encoded label one character
 * at a time, then appends the wrapped value and a closing parenthesis.
 */
package app.call.model

import app.strings.StringBuilderHelper
import com.meldedor.videocall.lib_commons.model.CallData
import unnamed.StringHelper

data class CallDataWrapper(
    val callData: CallData?
) {
    override fun toString(): String {
        val builder = StringBuilder()

        // Decode the obfuscated label character by character
        val encoded = "EcnnYckvUweeguuGxgpv*ecnnFcvc?"
        val chars = CharArray(30)
        // The bound 30 must match the length of encoded, or indexing throws; codes outside
        // 33..127, such as a space (32), are copied unchanged.
        for (index in 0 until 30) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = StringHelper.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        StringBuilderHelper.appendChars(chars, builder)
        builder.append(callData)
        builder.append(')')

        return builder.toString()
    }
}
