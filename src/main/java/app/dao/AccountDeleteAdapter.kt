/*
 * Room update-or-delete adapter that binds an AccountInfo's uid as the only parameter of a
 * statement whose text createQuery builds at runtime.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.meldedor.videocall.lib_commons.model.AccountInfo
import unnamed.CharShift

class AccountDeleteAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<Any>(database) {
    override fun createQuery(): String {
        // Shifts each printable ASCII character to rebuild the statement text
        val chars = CharArray(42)
        for (index in 0 until 42) {
            var code = "FGNGVG HTQO bceeqwpvakphqb YJGTG bwkfb ? A"[index].code
            // Codes outside 33..127, such as the space at 32, skip the shift and are copied
            // unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                // A negative result is moved up by 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * Casting to AccountInfo throws ClassCastException for any other type; a null uid binds SQL
     * NULL.
     */
    override fun bind(stmt: SupportSQLiteStatement, value: Any) {
        if ((value as AccountInfo).uid == null)
            stmt.bindNull(1)
        else
            stmt.bindString(1, value.uid)
    }
}
