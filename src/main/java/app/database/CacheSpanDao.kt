/*
 * Writes and reads CacheSpan rows: insertAll replaces rows with a clashing key, delete matches one
 * row by its primary key, and deleteByKey drops every span of a task.
 */
package app.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * CacheSpan DAO 接口
 */
@Dao
interface CacheSpanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg dbCacheDownloadSpan: CacheSpan)

    @Delete
    fun delete(dbCacheDownloadSpan: CacheSpan)

    @Query("DELETE FROM DbCacheDlSpan WHERE task_key = :taskKey")
    fun deleteByKey(taskKey: String)

    @Query("SELECT * FROM DbCacheDlSpan")
    fun getAll(): List<CacheSpan>
}
