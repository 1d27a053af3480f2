package com.meldedor.lib.downloader.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core2.App
import app.database.BtResumeDao
import app.database.CacheSpan
import app.database.DownloadInfo
import app.database.DownloadInfoDao
import java.io.File

/** The downloader's database: download tasks, cached spans and the URLs' metadata (btResumeDao). */
@Database(entities = [DownloadInfo::class, CacheSpan::class], version = 1, exportSchema = false)
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadInfoDao

    abstract fun btResumeDao(): BtResumeDao

    companion object {
        private const val NAME = "xdownload.db"

        /** Opens the database file in [databaseDir], or in the app's database folder when it is null. */
        @JvmStatic
        fun create(databaseDir: File?): DownloadDatabase {
            if (databaseDir != null && !databaseDir.exists()) databaseDir.mkdirs()
            val name = if (databaseDir != null) File(databaseDir, NAME).path else NAME
            return Room.databaseBuilder(App.Provider.getInstance(), DownloadDatabase::class.java, name)
                .build()
        }
    }
}
