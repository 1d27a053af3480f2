/*
 * Room update-or-delete adapter for MusicInfo with the same seven-parameter binding as
 * MusicUpdateAdapter, but a statement text from a different literal. MusicDao2 builds one in init
 * and keeps no reference to it.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.meldedor.videocall.lib_commons.model.MusicInfo
import unnamed.CharShift

class MusicUpsertAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<Any>(database) {
    override fun createQuery(): String {
        // Shifts each printable ASCII character to rebuild the statement text
        val chars = CharArray(118)
        // Walks exactly as many literal characters as the array holds, shifting the printable ones
        // and copying everything else.
        for (index in 0 until 118) {
            var code = "WRFCVG QT CDQTV bowukeakphqb UGV bkfb ? A.brcvjb ? A.bpcogb ? A.buk|gb ? A.bfwtcvkqpb ? A.bkpxcnkfb ? A YJGTG bkfb ? A"[index].code
            // Characters outside 33..127, such as the space, skip CharShift.shift entirely.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                // A negative shift result is moved up by 94 before 33 is added back.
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
     * Binds id at both positions 1 and 7 and the five other fields at 2 to 6; for example, invalid
     * = false and id 3 give 0 at position 6 and 3 at positions 1 and 7.
     */
    override fun bind(stmt: SupportSQLiteStatement, value: Any) {
        val media = (value as MusicInfo)
        stmt.bindLong(1, media.id)
        if (media.path == null)
            stmt.bindNull(2)
        else
            stmt.bindString(2, media.path)
        if (media.name == null)
            stmt.bindNull(3)
        else
            stmt.bindString(3, media.name)
        stmt.bindLong(4, media.size)
        stmt.bindLong(5, media.duration)
        stmt.bindLong(6, if (media.invalid) 1 else 0)
        stmt.bindLong(7, media.id)
    }
}
