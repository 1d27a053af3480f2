/*
 * Holds a name, address, age and phone as an immutable value with field-by-field equality, a
 * matching hash and a labelled text form. The text form is assembled by the string and int field
 * appenders and finished by StringFieldCloser with the phone and ')'.
 */
package app.message3

import app.crypto.StringTable
import numberfields.IntFieldAppender
import textfields.StringFieldAppender
import unnamed.StringFieldCloser

class Contact(val name: String? = "", val address: String? = "", val age: Int = 0, val phone: String? = "") {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("YqpWugtKphq*pkemPcog?"))
        StringFieldAppender.appendStringField(builder, name, ". cxcvctWtn?")
        StringFieldAppender.appendStringField(builder, address, ". ngxgn?")
        // The age goes through the int appender, unlike the three string fields.
        IntFieldAppender.appendIntField(builder, age, ". wV{rg?")
        return StringFieldCloser.closeWithString(builder, phone, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (name != other.name) return false
        if (address != other.address) return false
        if (age != other.age) return false
        if (phone != other.phone) return false
        return true
    }

    /**
     * Null strings count as 0 and age is added directly. For example, name, address and phone null
     * with age 5 gives 0, 0, 31*0+5=5, then 31*5+0=155.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + age
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }
}
