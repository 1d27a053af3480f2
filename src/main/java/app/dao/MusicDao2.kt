/*
 * Implements MusicDao on a Room database, reading MusicInfo rows through MediaHelper.executeQuery
 * and writing through MediaHelper.execute. Reads build a RoomSQLiteQuery from text returned by
 * MediaHelper.decode, then map each cursor row to a MusicInfo by column position. Writes pass a
 * Callable that wraps one adapter call between beginTransaction and endTransaction. The adapter
 * and clear-query fields are created once per DAO, and every write reuses them.
 */
package app.dao

import android.os.CancellationSignal
import app.crypto.MediaHelper
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.meldedor.videocall.lib_commons.model.MusicInfo
import java.util.concurrent.Callable
import app.internal.c4

/**
 * Reads build MusicInfo objects from a cursor. Each write opens its own transaction on database
 * inside MediaHelper.execute.
 */
class MusicDao2(
    val database: RoomDatabase
) : MusicDao {

    /**
     * Shared by insertMusic, insert, insertMusicList and insertAll, so all four insert paths go
     * through the same adapter.
     */
    val musicInsertAdapter = MusicInsertAdapter(database)

    init {
        // Created without keeping a reference
        MusicReplaceAdapter(database)
        MusicDeleteAdapter(database)
        MusicUpsertAdapter(database)
    }

    /**
     * Used only by updateAll.
     */
    val musicUpdateAdapter = MusicUpdateAdapter(database)

    /**
     * deleteAll acquires a statement from this field on each call and releases it back afterwards.
     */
    val musicClearQuery = MusicClearQuery(database)

    override suspend fun getAllMusic(): List<MusicInfo> {
        MediaHelper.decode("ugngev , htqo owukeakphq yjgtg kpxcnkf?2")
        // Zero bind arguments are declared. The query is released in the Callable's finally block,
        // so it cannot be reused after the read returns.
        val roomSQLiteQuery = RoomSQLiteQuery.acquire(MediaHelper.decode("ugngev , htqo owukeakphq yjgtg kpxcnkf?2"), 0)
        return MediaHelper.executeQuery(database, CancellationSignal(), Callable {
            val cursor = database.query(roomSQLiteQuery, null)
            try {
                // Column indices are resolved once, before the loop, so each row is read by
                // position rather than by name.
                val sqIdx = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("kf"))
                val sqPath = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("rcvj"))
                val sqName = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("pcog"))
                val sqSize = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("uk|g"));
                val sqDuration = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("fwtcvkqp"))
                val sqInvalid = c4.getColumnIndexOrThrow(cursor, MediaHelper.decode("kpxcnkf"))
                // The list is sized from cursor.count. An empty result returns an empty list, not
                // null.
                val musicList = ArrayList<MusicInfo>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(sqIdx)
                    // Path and name stay null when their column is SQL NULL.
                    val media = if (cursor.isNull(sqPath)) null else cursor.getString(sqPath)
                    val name = if (cursor.isNull(sqName)) null else cursor.getString(sqName)
                    val size = cursor.getLong(sqSize)
                    val duration = cursor.getLong(sqDuration)
                    // Any non-zero integer counts as true, e.g. 1 gives true and 0 gives false.
                    val invalid = cursor.getInt(sqInvalid) != 0
                    musicList.add(MusicInfo(id, media, name, size, duration, invalid))
                }
                return@Callable musicList
            } finally {
                // The cursor is closed and the query released even if mapping a row throws.
                cursor.close()
                roomSQLiteQuery.release()
            }
        })
    }

    override suspend fun insertMusic(music: MusicInfo) {
        MediaHelper.execute(database, Callable {
            // setTransactionSuccessful is reached only if the insert does not throw. Without that
            // mark, endTransaction rolls the work back.
            database.beginTransaction()
            try {
                musicInsertAdapter.insert(music)
                database.setTransactionSuccessful()
                // Unit is returned because a Callable must produce a value.
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }


    override suspend fun deleteAll() {
        MediaHelper.execute(database, Callable {
            // The statement is acquired before the transaction begins and released only after it
            // ends.
            val acquire = musicClearQuery.acquire()
            database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
                musicClearQuery.release(acquire)
            }
        })
    }

    override suspend fun insertMusicList(musics: List<MusicInfo>) {
        MediaHelper.execute(database, Callable {
            database.beginTransaction()
            try {
                // The whole list commits together. If the third of three items fails, none are
                // stored.
                musicInsertAdapter.insert(musics)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Follows the same steps as insertMusic through the same adapter.
     */
    override suspend fun insert(entity: MusicInfo) {
        MediaHelper.execute(database, Callable {
            database.beginTransaction()
            try {
                musicInsertAdapter.insert(entity)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun insertAll(entities: Array<out MusicInfo>) {
        MediaHelper.execute(database, Callable {
            database.beginTransaction()
            try {
                // The array insert is all-or-nothing in the same way as the list insert.
                musicInsertAdapter.insert(entities)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun updateAll(entities: Array<out MusicInfo>) {
        MediaHelper.execute(database, Callable {
            database.beginTransaction()
            try {
                // All updates share one transaction, so they commit together or not at all.
                musicUpdateAdapter.handleMultiple(entities)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }
}
