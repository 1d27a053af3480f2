/*
 * Room update-or-delete adapter for AccountInfo, driven by AccountDao2.updateAll through
 * handleMultiple. bind fills three parameters, with the uid appearing both first and third.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.meldedor.videocall.lib_commons.model.AccountInfo
import unnamed.CharShift

class AccountReplaceAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<Any>(database) {
    override fun createQuery(): String {
        // Shifts each printable ASCII character to rebuild the statement text
        val chars = CharArray(78)
        // Walks exactly as many characters as the array holds, shifting the printable ones and
        // copying the rest.
        for (index in 0 until 78) {
            var code = "WRFCVG QT CDQTV bceeqwpvakphqb UGV bwkfb ? A.bceeguuVqmgpb ? A YJGTG bwkfb ? A"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                // Wraps a negative shift result up by 94 before 33 is added back.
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
     * Parameters 1 and 3 both take uid, and parameter 2 takes accessToken; for uid "u1" and a null
     * accessToken the bindings are 1="u1", 2=NULL, 3="u1".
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
        if (value1.uid == null)
            stmt.bindNull(3)
        else
            stmt.bindString(3, value1.uid)
    }
}
