/*
 * Holds a count, a name and an id and renders them as one labelled line, appending each field
 * after its own encoded label.
 */
package app.call.model

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import activity.MiscUtils
import unnamed.StringHelper

data class CountedNameRecord(
    val count: Int,
    val name: String,
    val id: String
) {
    override fun toString(): String {
        val builder = StringBuilder()

        builder.append(MediaHelper.decodeText("HcpuNgxgnWrfcvgGxgpv*ogodgtNgxgn?"))
        HashCombiner.appendIntAndKey(builder, count, ". ogodgtNgxgnKeqp?")

        MiscUtils.appendDecodedPair(builder, name, ". nkxgKf?")

        // The id closes the text through appendStringAndChar with ')'.
        return StringHelper.appendStringAndChar(builder, id, ')')
    }
}
