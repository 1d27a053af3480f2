/*
 * Room insertion adapter for MusicInfo whose bind matches MusicInsertAdapter's, but whose
 * statement text comes from a different literal. MusicDao2 creates one in init and does not store
 * it.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.meldedor.videocall.lib_commons.model.MusicInfo
import unnamed.CharShift

class MusicReplaceAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String {
        // Shifts each printable ASCII character to rebuild the statement text
        val chars = CharArray(104)
        // Fills every array slot from the literal, shifting printable characters and copying the
        // rest.
        for (index in 0 until 104) {
            var code = "KPUGTV QT KIPQTG KPVQ bowukeakphqb *bkfb.brcvjb.bpcogb.buk|gb.bfwtcvkqpb.bkpxcnkfb+ XCNWGU *A.A.A.A.A.A+"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                // A negative value from CharShift.shift is raised by 94, and then 33 is added.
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
     * For id 7, path null, name "a", size 100, duration 2000 and invalid false, parameters 1 to 6
     * receive 7, NULL, "a", 100, 2000 and 0.
     */
    override fun bind(stmt: SupportSQLiteStatement, value: Any) {
        stmt.bindLong(1, (value as MusicInfo).id)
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
