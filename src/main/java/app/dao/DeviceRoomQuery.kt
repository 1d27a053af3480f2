/*
 * Runs a prepared query once and maps the first row of the result to a DeviceRoomConfig, or
 * returns null when there are no rows. Unlike the Callable inside the flow, it releases the
 * statement itself when it finishes, so each instance may be called only once.
 */
package app.dao

import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import app.internal.c4

class DeviceRoomQuery(
    val dao: DeviceRoomDao,
    val statement: RoomSQLiteQuery,
) : Callable<DeviceRoomConfig?> {

    override fun call(): DeviceRoomConfig? {
        var config: DeviceRoomConfig? = null
        val cursor = dao.database.query(statement, null)
        try {
            // Column indexes are looked up by name, so a missing column throws before any row is
            // read.
            val roomIdIndex = c4.getColumnIndexOrThrow(cursor, StringTable.decode("tqqoakf"))
            val partCountIndex = c4.getColumnIndexOrThrow(cursor, StringTable.decode("rctvaqrgpaejcvaeqwpv"))
            if (cursor.moveToFirst()) {
                val roomId = if (cursor.isNull(roomIdIndex)) null else cursor.getString(roomIdIndex)
                val partOpenChatCount = cursor.getInt(partCountIndex)
                config = DeviceRoomConfig(roomId!!, partOpenChatCount)
            }
        } finally {
            // The cursor is closed before the statement is released, and both still happen when
            // reading throws.
            cursor.close()
            statement.release()
        }
        return config
    }
}
