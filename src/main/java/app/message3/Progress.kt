/*
 * Holds title, subtitle, a float ratio and a label, all mutable, with equality, a matching hash
 * and a labelled text form. Strings go through the field appender, the ratio is appended raw, and
 * StringFieldCloser adds the label and ')'.
 */
package app.message3

import app.crypto.StringTable
import textfields.StringFieldAppender
import unnamed.StringFieldCloser

class Progress(
    var title: String? = "",
    var subtitle: String? = "",
    var ratio: Float = 0f,
    var label: String? = ""
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("IcogCpejqtUrgekgKphq*icogKeqp?"))
        StringFieldAppender.appendStringField(builder, title, ". icogPcog?")
        StringFieldAppender.appendStringField(builder, subtitle, ". urgekg?")
        // The ratio is appended with its key text before the closer runs, so the float's default
        // text form comes right after the subtitle field.
        return StringFieldCloser.closeWithString(
            builder.append(ratio).append(StringTable.MediaHelper.decodeText(". wkf?")),
            label,
            ')'
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Progress) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f. This agrees
        // with Float.hashCode below, which == alone would not.
        if (ratio.compareTo(other.ratio) != 0) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + ratio.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }
}
