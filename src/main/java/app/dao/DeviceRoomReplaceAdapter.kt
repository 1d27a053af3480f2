/*
 * Binds a DeviceRoomConfig into the update statement that the upsert adapter uses alongside the
 * insert adapter. It fills three parameters: the room id or NULL, the open-chat count as a long,
 * and the room id again. createQuery rebuilds the SQL text with the same character shift as the
 * insert adapter.
 */
package app.dao

import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig
import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import unnamed.ImageCaptureHelper

class DeviceRoomReplaceAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any?>(database) {

    override fun bind(statement: SupportSQLiteStatement, value: Any?) {
        // Any value that is not a DeviceRoomConfig fails here with a ClassCastException.
        val config = value as DeviceRoomConfig
        if (config.roomId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, config.roomId)
        }
        statement.bindLong(2, config.partOpenChatCount.toLong())
        // The third placeholder takes the room id a second time, with the same value and the same
        // NULL handling as the first.
        if (config.roomId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, config.roomId)
        }
    }

    // Undo the character shift applied to the stored text.
    override fun createQuery(): String =
        String(CharArray(92) { index ->
            var code = "WRFCVG bfgxkegatqqoaeqphkib UGV btqqoakfb ? A.brctvaqrgpaejcvaeqwpvb ? A YJGTG btqqoakfb ? A"[index].code
            // Codes 33 through 127 are shifted and wrapped by 94, and every other character passes
            // through as it is.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            code.toChar()
        })
}
