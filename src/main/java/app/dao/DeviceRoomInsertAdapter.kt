/*
 * Binds a DeviceRoomConfig into the insert statement used by the upsert adapter. Parameter 1 gets
 * the room id or NULL and parameter 2 gets the open-chat count widened to a long, while
 * createQuery rebuilds the SQL text from a shifted string one character at a time.
 */
package app.dao

import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import unnamed.ImageCaptureHelper

class DeviceRoomInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<Any?>(database) {

    override fun bind(statement: SupportSQLiteStatement, value: Any?) {
        // Any value that is not a DeviceRoomConfig fails here with a ClassCastException.
        val config = value as DeviceRoomConfig
        if (config.roomId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, config.roomId)
        }
        statement.bindLong(2, config.partOpenChatCount.toLong())
    }

    // Undo the character shift applied to the stored text.
    override fun createQuery(): String =
        String(CharArray(80) { index ->
            var code = "KPUGTV KPVQ bfgxkegatqqoaeqphkib *btqqoakfb.brctvaqrgpaejcvaeqwpvb+ XCNWGU *A.A+"[index].code
            // Only codes 33 through 127 are shifted, so spaces and other characters are copied
            // unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                // A negative result is raised by 94 before the offset of 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            code.toChar()
        })
}
