/*
 * Holds an id, a sequence, an expiry, a sticky flag and a tag, each with a default value. toString
 * appends a decoded prefix and then each field with a decoded label through helper calls, ending
 * with ')'.
 */
package result

import app.crypto.StringTable
import app.chat.MessageHelper
import unnamed.StringHelper as Outline
import activity.CommonHelper

data class Envelope(
    val id: Long = 0L,
    var sequence: Long = 0L,
    val expiresAt: Long = 0L,
    val sticky: Boolean = true,
    val tag: String = ""
) {
    override fun toString(): String {
        return buildString {
            append(StringTable.decodeText("Rcig*vqvcn?"))
            CommonHelper.appendLongDecoded(this, id, ". qhhugv?")
            CommonHelper.appendLongDecoded(this, sequence, ". nkokv?")
            CommonHelper.appendLongDecoded(this, expiresAt, ". jcuaoqtg?")
            MessageHelper.appendBooleanAndKey(this, sticky, ". uguukqp?")
            // This return leaves toString directly with the helper's result, so the value
            // buildString would build is never used.
            return Outline.appendStringAndChar(this, tag, ')')
        }
    }
}
