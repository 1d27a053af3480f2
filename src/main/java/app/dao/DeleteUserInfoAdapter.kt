/*
 * Supplies Room's EntityDeletionOrUpdateAdapter with a statement that has a single placeholder,
 * filled from the entity's uid; createQuery produces the statement text and bind runs once for
 * each entity handed to the adapter.
 */
package app.dao

import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.UserProperties
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import unnamed.ImageCaptureHelper

class DeleteUserInfoAdapter : EntityDeletionOrUpdateAdapter<Any?> {
    constructor(database: RoomDatabase) : super(database)


    override fun createQuery(): String {
        val sql = "FGNGVG HTQO bwugtakphqb YJGTG bwkfb ? A"
        // Restores the obfuscated statement text character by character.
        val chars = CharArray(39)
        for (index in 0 until 39) {
            var code = sql[index].code
            // Codes outside 33 to 127, such as spaces, are copied through unchanged.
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
        // A null or non-UserInfo argument makes this cast throw before anything is bound.
        val entity: UserProperties = obj as UserInfo
        if (entity.getUid() == null) {
            stmt!!.bindNull(1)
        } else {
            stmt!!.bindString(1, entity.getUid()!!)
        }
    }
}
