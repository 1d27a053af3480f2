package com.meldedor.lib.downloader.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.BtResumeDao;
import app.database.BtResumeDao_Impl;
import app.database.DownloadInfoDao;
import app.database.DownloadInfoDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated database (what Room 2.6.1 makes for DownloadDatabase, version 1): the open helper that creates the
 * download tasks', cached spans' and URL metadata's tables and checks them after a migration, the invalidation tracker
 * over them, and one DAO of each kind.
 */
public final class DownloadDatabase_Impl extends DownloadDatabase {
    /** Each table's name and its columns (space-separated). */
    private static final String[][] TABLES = {
        {"DbDownloadInfo", "task_key url file_dir file_name thread_count part_support state content_length content_type error_code error_reason create_time update_time retry_count download_duration request_range_align request_range_length ext_info_data download_source referrer"},
        {"DbCacheDlSpan", "task_key file_path pos_in_file pos_in_task span_length time"},
        {"DbMetadataInfo", "task_key filename content_length referrer headers"},
    };

    private volatile DownloadInfoDao _downloadInfoDao;
    private volatile BtResumeDao _btResumeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbDownloadInfo` (`task_key` TEXT NOT NULL, `url` TEXT, `file_dir` TEXT, `file_name` TEXT, `thread_count` INTEGER NOT NULL, `part_support` INTEGER NOT NULL, `state` TEXT, `content_length` INTEGER NOT NULL, `content_type` TEXT, `error_code` INTEGER NOT NULL, `error_reason` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `download_duration` INTEGER NOT NULL, `request_range_align` INTEGER NOT NULL, `request_range_length` INTEGER NOT NULL, `ext_info_data` TEXT, `download_source` TEXT, `referrer` TEXT, PRIMARY KEY(`task_key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbCacheDlSpan` (`task_key` TEXT NOT NULL, `file_path` TEXT NOT NULL, `pos_in_file` INTEGER NOT NULL, `pos_in_task` INTEGER NOT NULL, `span_length` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`task_key`, `file_path`, `pos_in_file`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbMetadataInfo` (`task_key` TEXT NOT NULL, `filename` TEXT, `content_length` INTEGER NOT NULL, `referrer` TEXT, `headers` TEXT, PRIMARY KEY(`task_key`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery("45d60d7baee3317fcc38a643e27d67cc"));
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                for (String[] table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
                }
                if (mCallbacks != null) {
                    for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            /** After a migration: every table is there with every column its entity has. */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                for (String[] table : TABLES) {
                    final TableInfo found = TableInfo.read(db, table[0]);
                    final List<String> expected = Arrays.asList(table[1].split(" "));
                    if (!found.columns.keySet().containsAll(expected)) {
                        return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + expected + ").\n Found:\n" + found);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "45d60d7baee3317fcc38a643e27d67cc", "45d60d7baee3317fcc38a643e27d67cc");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "DbDownloadInfo", "DbCacheDlSpan", "DbMetadataInfo");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String[] table : TABLES) {
                _db.execSQL("DELETE FROM `" + table[0] + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DownloadInfoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BtResumeDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public DownloadInfoDao downloadDao() {
        if (_downloadInfoDao != null) {
            return _downloadInfoDao;
        }
        synchronized (this) {
            if (_downloadInfoDao == null) {
                _downloadInfoDao = new DownloadInfoDao_Impl(this);
            }
            return _downloadInfoDao;
        }
    }

    @Override
    public BtResumeDao btResumeDao() {
        if (_btResumeDao != null) {
            return _btResumeDao;
        }
        synchronized (this) {
            if (_btResumeDao == null) {
                _btResumeDao = new BtResumeDao_Impl(this);
            }
            return _btResumeDao;
        }
    }
}
