package app.dao

import app.db.CursorSource
import app.db.RowInserter
import app.sqlite.SqlStatement
import com.meldedor.videocall.lib_commons.model.AccountInfo
import unnamed.CharShift

/**
 * Binds only the uid, at index 1.
 */
class AccountDeleteAdapter(database: CursorSource) :
    RowInserter(database, 0) {
    override fun createQuery(): String {
        // Shifts each printable ASCII character to rebuild the statement text
        val chars = CharArray(42)
        // The loop count and CharArray size must equal the template length. A shorter template
        // throws out of bounds, and a longer one loses its tail.
        for (index in 0 until 42) {
            var code = "FGNGVG HTQO bceeqwpvakphqb YJGTG bwkfb ? A"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    override fun bind(stmt: SqlStatement, value: Any) {
        // A null uid is bound as SQL NULL.
        if ((value as AccountInfo).uid == null)
            stmt.bindNull(1)
        else
            stmt.bindString(1, value.uid)
    }
}
