/*
 * Room update-or-delete adapter used by MusicDao2.insertMusic through handle and by updateAll
 * through handleMultiple. bind fills seven parameters: the first six come from the entity's
 * fields, and the seventh repeats its id.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.meldedor.videocall.lib_commons.model.MusicInfo
import unnamed.CharShift

class MusicUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<Any>(database) {
    override fun createQuery(): String {
        // Shifts each printable ASCII character to rebuild the statement text
        val chars = CharArray(120)
        // The loop length equals the array size; the literal must be at least this long or
        // indexing throws.
        for (index in 0 until 120) {
            var code = "WRFCVG QT TGRNCEG bowukeakphqb UGV bkfb ? A.brcvjb ? A.bpcogb ? A.buk|gb ? A.bfwtcvkqpb ? A.bkpxcnkfb ? A YJGTG bkfb ? A"[index].code
            // Only codes 33..127 are shifted; spaces and other codes pass through unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                // Adds 94 to a negative result before the final offset of 33 is applied.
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
     * Parameter 7 repeats the id from parameter 1; for example, id 42 binds 42 at both positions.
     * Path, name, size, duration and the 1-or-0 invalid flag fill positions 2 to 6, with path and
     * name bound as SQL NULL when null.
     */
    override fun bind(stmt: SupportSQLiteStatement, value: Any) {
        val media = value as MusicInfo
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
