/*
 * Holds three strings and renders them in toString as one line: a decoded prefix, key and value
 * each behind a label, then extra closed with ')'.
 */
package app.call.model

import app.crypto.MediaHelper
import app.strings.StringBuilderHelper
import unnamed.StringHelper

data class KeyValueExtraRecord(
    val key: String,
    val value: String,
    val extra: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("RkeNqcfUweGxgpv*wkf?"))

        StringBuilderHelper.appendWithLabel(builder, key, ". rktWtn?")
        StringBuilderHelper.appendWithLabel(builder, value, ". v{rg?")

        return StringHelper.appendStringAndChar(builder, extra, ')')
    }
}
