/*
 * A data class, so equals, hashCode, copy and componentN are generated from all five constructor
 * properties, while toString is written by hand. The hand-written toString nests the contact's and
 * address's own text forms.
 */
package app.message3

import app.crypto.StringTable
import numberfields.IntFieldAppender
import textfields.StringFieldAppender

data class Record(
    var name: String? = "",
    val limit: Int = 0,
    var level: Int = 0,
    var contact: Contact? = null,
    var address: Address? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("NkxgIcogYqpKphq*wkf?"))
        StringFieldAppender.appendStringField(builder, name, ". eqkpu?")
        IntFieldAppender.appendIntField(builder, limit, ". fkurnc{Eqkpu?")
        IntFieldAppender.appendIntField(builder, level, ". wugtKphq?")
        // Contact and address are appended through their own toString. A null one appears as the
        // text null.
        return builder.append(contact)
            .append(StringTable.MediaHelper.decodeText(". icogKphq?"))
            .append(address)
            .append(')')
            .toString()
    }
}
