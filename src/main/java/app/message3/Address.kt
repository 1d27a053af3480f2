/*
 * Holds a street, city and zip as an immutable value with field-by-field equality, a matching hash
 * and a labelled text form. The text form is built through the shared field appenders and closed
 * by StringFieldCloser.
 */
package app.message3

import app.crypto.StringTable
import textfields.StringFieldAppender
import unnamed.StringFieldCloser

class Address(val street: String? = "", val city: String? = "", val zip: String? = "") {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("YqpIcogKphq*icogPcog?"))
        StringFieldAppender.appendStringField(builder, street, ". icogKeqp?")
        StringFieldAppender.appendStringField(builder, city, ". icogKf?")
        return StringFieldCloser.closeWithString(builder, zip, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        if (street != other.street) return false
        if (city != other.city) return false
        if (zip != other.zip) return false
        return true
    }

    /**
     * Combines the field hashes with multiplier 31, counting null as 0. For example, with street
     * and city null and zip "a", the steps give 0, then 0, then 31*0+97=97.
     */
    override fun hashCode(): Int {
        var result = street?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (zip?.hashCode() ?: 0)
        return result
    }
}
