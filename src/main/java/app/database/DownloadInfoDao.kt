/*
 * Saves, changes, removes and looks up DownloadInfo rows by task_key, and lists the tasks whose
 * state is in a given set, newest update first.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * DownloadInfo DAO 接口
 */
@Dao
interface DownloadInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbDownloadInfo: DownloadInfo)

    /**
     * Changes only a row whose task_key already exists and does nothing otherwise, unlike insert,
     * which adds or replaces.
     */
    @Update
    fun update(dbDownloadInfo: DownloadInfo)

    @Query("DELETE FROM DbDownloadInfo WHERE task_key = :taskKey")
    fun deleteByKey(taskKey: String)

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM DbDownloadInfo WHERE task_key = :taskKey")
    fun findByKey(taskKey: String): DownloadInfo?

    @Query("SELECT * FROM DbDownloadInfo WHERE state in (:seqStates) ORDER BY update_time DESC")
    fun findByKeys(vararg seqStates: String): List<DownloadInfo>
}
