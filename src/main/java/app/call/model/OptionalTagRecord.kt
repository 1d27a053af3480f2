/*
 * Holds four optional fields, all defaulting to null or false, and prints them in constructor
 * order after labels passed through MediaHelper.decodeText.
 */
package app.call.model

import app.chat.MessageHelper
import app.crypto.MediaHelper
import activity.MiscUtils
import unnamed.StringHelper

data class OptionalTagRecord(
    val name: String? = null,
    val debugMode: Boolean = false,
    val index: Int? = null,
    val tag: String? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("TghtgujYcpvIkhvGxgpv*cpejqtKf?"))
        MiscUtils.appendDecodedPair(builder, name, ". kuGpqwij?")
        MessageHelper.appendBooleanAndKey(builder, debugMode, ". dgcpu?")
        // index is nullable and goes through appendIntegerDecoded; tag, also nullable, ends the
        // text.
        MiscUtils.appendIntegerDecoded(builder, index, ". ikhvKf?")
        return StringHelper.appendStringAndChar(builder, tag, ')')
    }
}
