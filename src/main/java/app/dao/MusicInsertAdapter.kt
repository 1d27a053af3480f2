/*
 * Room insertion adapter behind MusicDao2's insert, insertAll and insertMusicList. createQuery
 * builds the statement text, and bind maps six MusicInfo fields to parameters 1 to 6.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.meldedor.videocall.lib_commons.model.MusicInfo
import unnamed.CharShift

class MusicInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String {
        // Shifts each printable ASCII character to rebuild the statement text
        val chars = CharArray(105)
        // Reads one literal character per array slot, so the literal must be at least as long as
        // the array.
        for (index in 0 until 105) {
            var code = "KPUGTV QT TGRNCEG KPVQ bowukeakphqb *bkfb.brcvjb.bpcogb.buk|gb.bfwtcvkqpb.bkpxcnkfb+ XCNWGU *A.A.A.A.A.A+"[index].code
            // Codes 33..127 are passed to CharShift.shift; any other code, such as a space, is
            // kept as is.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                // Lifts a negative result by 94 before the offset of 33 is added back.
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
     * The order is id, path, name, size, duration, invalid; only path and name can bind SQL NULL,
     * and invalid = true binds 1 in parameter 6.
     */
    override fun bind(stmt: SupportSQLiteStatement, value: Any) {
        value as MusicInfo
        stmt.bindLong(1, value.id)
        if (value.path == null)
            stmt.bindNull(2)
        else
            stmt.bindString(2, value.path)
        if (value.name == null)
            stmt.bindNull(3)
        else
            stmt.bindString(3, value.name)
        stmt.bindLong(4, value.size)
        stmt.bindLong(5, value.duration)
        stmt.bindLong(6, if (value.invalid) 1 else 0)
    }
}
