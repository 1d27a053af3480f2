/*
 * Shared Room statement with no bind parameters whose text comes from MediaHelper.decode;
 * MusicDao2.deleteAll acquires and runs it.
 */
package app.dao

import app.crypto.MediaHelper
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class MusicClearQuery(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        MediaHelper.decode("FGNGVG HTQO owukeakphq")
        return MediaHelper.decode("FGNGVG HTQO owukeakphq")
    }
}
