/*
 * Holds one call's status, its nullable channel, session and reason values, and a code, and builds
 * them into a single text line in toString.
 */
package app.call.model

import app.core3.CallStatus
import app.crypto.MediaHelper
import app.strings.StringBuilderHelper
import unnamed.StringHelper

data class CallRecord(
    val status: CallStatus,
    val channelId: String?,
    val sessionId: String?,
    val reason: String?,
    val code: String
) {
    override fun toString(): String {
        val builder = StringBuilder()

        builder.append(MediaHelper.decodeText("EcnnOuiGxgpv*qrgtcvkqp?"))
        builder.append(status)
        builder.append(MediaHelper.decodeText(". vctigvWkf?"))
        // The three nullable fields each go through appendWithLabel with their own label, in this
        // fixed order, after status is appended directly.
        StringBuilderHelper.appendWithLabel(builder, channelId, ". ejcppgnKf?")
        StringBuilderHelper.appendWithLabel(builder, sessionId, ". gzv?")
        StringBuilderHelper.appendWithLabel(builder, reason, ". ecnnUegpgEqfg?")

        return StringHelper.appendStringAndChar(builder, code, ')')
    }
}
