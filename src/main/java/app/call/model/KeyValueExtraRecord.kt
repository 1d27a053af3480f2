package app.call.model

import app.crypto.MediaHelper
import activity.MiscUtils
import unnamed.StringHelper

data class KeyValueExtraRecord(
    val key: String,
    val value: String,
    val extra: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("RkeNqcfUweGxgpv*wkf?"))

        // Each call appends a value and then the following field's key, and extra comes last
        // before ')'.
        MiscUtils.appendDecodedPair(builder, key, ". rktWtn?")
        MiscUtils.appendDecodedPair(builder, value, ". v{rg?")

        return StringHelper.appendStringAndChar(builder, extra, ')')
    }
}
