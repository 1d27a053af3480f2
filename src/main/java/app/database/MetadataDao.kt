/*
 * Saves, deletes and finds DownloadRecord rows of DbMetadataInfo by task_key; insert replaces a
 * clashing row, and findByKey returns null when none matches.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Metadata DAO 接口
 */
@Dao
interface MetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbMetadataInfo: DownloadRecord)

    @Query("DELETE FROM DbMetadataInfo WHERE task_key = :taskKey")
    fun deleteByKey(taskKey: String)

    @Query("SELECT * FROM DbMetadataInfo WHERE task_key = :taskKey")
    fun findByKey(taskKey: String): DownloadRecord?
}
