/*
 * Holds a title, summary, rank and count, all mutable, with field-by-field equality, a matching
 * hash and a labelled text form. Strings and the rank go through the field appenders, and
 * IntFieldCloser finishes with the count and ')'.
 */
package app.message3

import app.crypto.StringTable
import closers.IntFieldCloser
import numberfields.IntFieldAppender
import textfields.StringFieldAppender

class Stats(
    var title: String? = "",
    var summary: String? = "",
    var rank: Int = 0,
    var count: Int = 0
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("RMTguwnvOuiKphq*cpejqtWkf?"))
        StringFieldAppender.appendStringField(builder, title, ". pkemPcog?")
        StringFieldAppender.appendStringField(builder, summary, ". cpejqtNgxgn?")
        IntFieldAppender.appendIntField(builder, rank, ". ykp?")
        // The last field, count, goes to IntFieldCloser with the closing parenthesis instead of
        // the int appender.
        return IntFieldCloser.closeWithInt(builder, count, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stats) return false

        if (title != other.title) return false
        if (summary != other.summary) return false
        if (rank != other.rank) return false
        if (count != other.count) return false
        return true
    }

    /**
     * Ints are added directly and null strings count as 0. For example, title and summary null,
     * rank 2 and count 3 give 0, 0, 2, then 31*2+3=65.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + rank
        result = 31 * result + count
        return result
    }
}
