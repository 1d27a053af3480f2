/*
 * Shared Room statement whose text comes from MediaHelper.decode; AccountDao2.deleteAccount binds
 * a uid to parameter 1 before running it.
 */
package app.dao

import app.crypto.MediaHelper
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class AccountDeleteQuery(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        MediaHelper.decode("fgngvg htqo ceeqwpvakphq yjgtg wkf?*A+")
        return MediaHelper.decode("fgngvg htqo ceeqwpvakphq yjgtg wkf?*A+")
    }
}
