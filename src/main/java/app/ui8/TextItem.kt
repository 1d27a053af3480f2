/*
 * Pairs a title with a subtitle, with equality and hashing over both fields.
 */
package app.ui8

import strings.StringDecoder

class TextItem(val title: String, val subtitle: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("GcuvgtGiiKphq*vkvng?"))
        builder.append(title)
        builder.append(StringDecoder.decode(". eqpvgpv?"))
        builder.append(subtitle)
        builder.append(')')
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItem) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the two fields that equals compares, so equal items share a hash; for example,
        // swapping title and subtitle usually gives a different hash.
        return 31 * title.hashCode() + subtitle.hashCode()
    }
}
