/*
 * Holds two strings. Its toString writes a StringTable-decoded prefix and the first value through
 * DebugLogger.appendValue, then returns StringOps.appendAndBuild's result for the second value and
 * ')'.
 */
package app.chat.route

import activity.DebugLogger
import app.crypto.StringTable
import unnamed.StringOps

data class LabelPair(
    val first: String,
    val second: String
)
{
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("CwfkvRcuuGxgpv*wkf?"))
        DebugLogger.appendValue(builder, first, ". cwfkvV{rg?")
        return StringOps.appendAndBuild(builder, second, ')')
    }
}
