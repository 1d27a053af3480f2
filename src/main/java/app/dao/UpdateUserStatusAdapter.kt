/*
 * Provides Room's EntityDeletionOrUpdateAdapter with a four-placeholder statement and binds it
 * from a UserStatus: the uid at positions 1 and 4, then isOnline at 2 and isBusy at 3. createQuery
 * uses the same character mapping as the UserInfo adapters.
 */
package app.dao

import com.meldedor.videocall.lib_commons.model.UserStatus
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import unnamed.ImageCaptureHelper

class UpdateUserStatusAdapter : EntityDeletionOrUpdateAdapter<Any?> {
    constructor(database: RoomDatabase) : super(database)


    /**
     * The loop length 85 must equal the literal's length, or sql[index] throws or the text is cut
     * short.
     */
    override fun createQuery(): String {
        val sql = "WRFCVG QT CDQTV bwugtakphqb UGV bwkfb ? A.bkuQpnkpgb ? A.bkuDwu{b ? A YJGTG bwkfb ? A"
        // Restores the obfuscated statement text character by character.
        val chars = CharArray(85)
        for (index in 0 until 85) {
            var code = sql[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    override fun bind(stmt: SupportSQLiteStatement, obj: Any?) {
        // A null or non-UserStatus argument makes this cast throw.
        val entity = obj as UserStatus
        // The uid fills position 1 and is read again for position 4, so both always hold the same
        // value.
        if (entity.uid == null) {
            stmt!!.bindNull(1)
        } else {
            stmt!!.bindString(1, entity.uid)
        }
        if (entity.isOnline == null) {
            stmt!!.bindNull(2)
        } else {
            stmt!!.bindString(2, entity.isOnline!!)
        }
        if (entity.isBusy == null) {
            stmt!!.bindNull(3)
        } else {
            stmt!!.bindString(3, entity.isBusy!!)
        }
        // The final position repeats the uid bound at 1.
        if (entity.uid == null) {
            stmt!!.bindNull(4)
        } else {
            stmt!!.bindString(4, entity.uid)
        }
    }
}
