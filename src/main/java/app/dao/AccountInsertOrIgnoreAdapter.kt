/*
 * Room insertion adapter for AccountInfo, built like AccountInsertAdapter but from a different
 * encoded literal. AccountDao2 constructs one in its init block without storing it.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.meldedor.videocall.lib_commons.model.AccountInfo
import unnamed.CharShift

class AccountInsertOrIgnoreAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String {
        // Shifts each printable ASCII character to rebuild the statement text
        val chars = CharArray(71)
        // Reads as many characters from the literal as the array holds; a shorter literal would
        // throw on indexing.
        for (index in 0 until 71) {
            var code = "KPUGTV QT KIPQTG KPVQ bceeqwpvakphqb *bwkfb.bceeguuVqmgpb+ XCNWGU *A.A+"[index].code
            // Characters in 33..127 go through CharShift.shift; any other code, a space for
            // example, is written back as is.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                // Adding 94 moves a negative result up before the final offset of 33 is applied.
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
     * Binds uid and then accessToken at positions 1 and 2, using SQL NULL for a null field.
     */
    override fun bind(stmt: SupportSQLiteStatement, value: Any) {
        val value1 = value as AccountInfo
        if (value1.uid == null)
            stmt.bindNull(1)
        else
            stmt.bindString(1, value1.uid)
        if (value1.accessToken == null)
            stmt.bindNull(2)
        else
            stmt.bindString(2, value1.accessToken)
    }
}
