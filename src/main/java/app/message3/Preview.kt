/*
 * Holds title, subtitle, image and link URL strings with field-by-field equality, a matching hash
 * and a labelled text form. All fields are var, so equals and hashCode follow current values. A
 * Preview changed while it is a HashMap key or HashSet element is no longer found under its old
 * hash.
 */
package app.message3

import app.crypto.StringTable
import textfields.StringFieldAppender
import unnamed.StringFieldCloser

class Preview(
    var title: String? = "",
    var subtitle: String? = "",
    var imageUrl: String? = "",
    var linkUrl: String? = ""
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("RMUvctvOuiKphq*ugnhCpejqtWkf?"))
        StringFieldAppender.appendStringField(builder, title, ". ugnhPkemPcog?")
        StringFieldAppender.appendStringField(builder, subtitle, ". vctigvCpejqtWkf?")
        StringFieldAppender.appendStringField(builder, imageUrl, ". vctigvPkemPcog?")
        // linkUrl, the last field, is not passed to the appender but goes to StringFieldCloser
        // with the closing parenthesis.
        return StringFieldCloser.closeWithString(builder, linkUrl, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Preview) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (imageUrl != other.imageUrl) return false
        if (linkUrl != other.linkUrl) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null as 0. For example, only
     * title "a" set gives 97, then 3007, 93217 and 2889727.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        return result
    }
}
