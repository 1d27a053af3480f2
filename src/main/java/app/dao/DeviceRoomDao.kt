/*
 * Reads, observes and stores DeviceRoomConfig rows keyed by a room id string through Room.
 * observeRoomConfig binds the id into a one-parameter query and wraps a cursor-reading Callable in
 * a Room flow. That flow re-runs the query whenever the watched table is invalidated.
 * deleteRoomConfig binds the same query text and runs it once through CoroutinesRoom.execute with
 * a DeviceRoomQuery, which releases the statement after use. insertRoomConfig hands this DAO and
 * the config to DeviceRoomConfigInsertCall, and upsertAdapter pairs the insert adapter with the
 * replace adapter.
 */
package app.dao

import android.os.CancellationSignal
import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig
import androidx.room.RoomDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.EntityUpsertionAdapter
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.internal.c4

class DeviceRoomDao(@JvmField val database: RoomDatabase) : DeviceRoomConfigDao {

    /**
     * The first adapter binds the plain insert and the second binds the update statement, both for
     * the same DeviceRoomConfig columns.
     */
    @JvmField val upsertAdapter: EntityUpsertionAdapter<Any?> =
        EntityUpsertionAdapter(
            DeviceRoomInsertAdapter(database),
            DeviceRoomReplaceAdapter(database),
        )

    override fun observeRoomConfig(roomId: String): Flow<DeviceRoomConfig?> {
        StringTable.decode("UGNGEV , HTQO fgxkegatqqoaeqphki YJGTG tqqoakf ? A")
        val query = RoomSQLiteQuery.acquire(
            StringTable.decode("UGNGEV , HTQO fgxkegatqqoaeqphki YJGTG tqqoakf ? A"),
            1,
        )
        // Query parameters are one-based, so index 1 is the single placeholder declared by the
        // count passed to acquire.
        query.bindString(1, roomId)
        // The table name passed to createFlow decides which invalidations make the flow query
        // again.
        val table = StringTable.decode("fgxkegatqqoaeqphki")
        // The flow may call this Callable many times with the same query, so the query is not
        // released after each call but only in finalize.
        val fetcher = object : Callable<DeviceRoomConfig?> {
            override fun call(): DeviceRoomConfig? {
                var result: DeviceRoomConfig? = null
                val cursor = database.query(query, null)
                try {
                    val roomIdCol = c4.getColumnIndexOrThrow(cursor, StringTable.decode("tqqoakf"))
                    val partCountCol = c4.getColumnIndexOrThrow(cursor, StringTable.decode("rctvaqrgpaejcvaeqwpv"))
                    // Only the first row is read, and when the cursor is empty the result stays
                    // null.
                    if (cursor.moveToFirst()) {
                        val roomIdVal = if (cursor.isNull(roomIdCol)) null else cursor.getString(roomIdCol)
                        val partCount = cursor.getInt(partCountCol)
                        result = DeviceRoomConfig(roomIdVal!!, partCount)
                    }
                    return result
                } finally {
                    cursor.close()
                }
            }

            fun finalize() {
                query.release()
            }
        }
        // The false argument runs each query outside a transaction, and every invalidation of the
        // table makes the flow emit a fresh result.
        return CoroutinesRoom.createFlow(database, false, arrayOf(table), fetcher)
    }

    override suspend fun insertRoomConfig(config: DeviceRoomConfig) {
        CoroutinesRoom.execute(database, true, DeviceRoomConfigInsertCall(this, config))
    }

    override suspend fun deleteRoomConfig(roomId: String?): DeviceRoomConfig? {
        StringTable.decode("UGNGEV , HTQO fgxkegatqqoaeqphki YJGTG tqqoakf ? A")
        val query = RoomSQLiteQuery.acquire(
            StringTable.decode("UGNGEV , HTQO fgxkegatqqoaeqphki YJGTG tqqoakf ? A"),
            1,
        )
        // A null roomId is bound as SQL NULL rather than as a string.
        if (roomId == null) query.bindNull(1) else query.bindString(1, roomId)
        val cancellationSignal = CancellationSignal()
        // The cancellation signal lets a cancelled coroutine stop the running query, and
        // DeviceRoomQuery closes the cursor and releases the query in its finally block.
        return CoroutinesRoom.execute(database, false, cancellationSignal, DeviceRoomQuery(this, query))
    }
}
