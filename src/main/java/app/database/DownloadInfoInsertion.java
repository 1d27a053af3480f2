/*
 * Writes a DownloadInfo row into the DbDownloadInfo table through Room's insertion adapter. Room
 * runs the SQL from createQuery once per entity and fills its twenty placeholders with bind.
 * Because of OR REPLACE, a row that clashes on a unique constraint is replaced, not rejected.
 */
package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import app.prefs.JsonUtils;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

public final class DownloadInfoInsertion extends EntityInsertionAdapter {
    /**
     * This field is stored but not read by createQuery or bind.
     */
    public final DownloadInfoDao converters;

    public DownloadInfoInsertion(DownloadInfoDao downloadInfoDao, DownloadDatabase database) {
        super(database);
        this.converters = downloadInfoDao;
    }

    @Override
    public final String createQuery() {
        // The column order fixes the parameter numbers used in bind, from task_key at 1 to referrer
        // at 20. A new column needs its placeholder and index kept in the same order.
        return "INSERT OR REPLACE INTO `DbDownloadInfo` (`task_key`,`url`,`file_dir`,`file_name`,`thread_count`,`part_support`,`state`,`content_length`,`content_type`,`error_code`,`error_reason`,`create_time`,`update_time`,`retry_count`,`download_duration`,`request_range_align`,`request_range_length`,`ext_info_data`,`download_source`,`referrer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // The entity Room passes in must be a DownloadInfo; any other type fails with
        // ClassCastException.
        final DownloadInfo downloadInfo = (DownloadInfo) obj;
        // Each nullable string column is bound as SQL NULL when its value is null, and as text
        // otherwise.
        String taskKey = downloadInfo.getTaskKey();
        if (taskKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskKey);
        }
        // The download URL is not stored as raw text. It is turned into JSON by JsonUtils, so
        // readers of the url column must parse it back from JSON.
        String json = JsonUtils.toJson(downloadInfo.getDownloadUrl());
        statement.bindString(2, json);
        String fileDir = downloadInfo.getFileDir();
        if (fileDir == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fileDir);
        }
        String fileName = downloadInfo.getFileName();
        if (fileName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fileName);
        }
        // Integer getters are widened to long, because SQLite binding takes longs for all integer
        // columns.
        statement.bindLong(5, downloadInfo.getThreadCount());
        // Booleans are stored as integers, 1 for true and 0 for false. Column 16 uses the same
        // encoding.
        statement.bindLong(6, downloadInfo.getPartSupport() ? 1L : 0L);
        String state = downloadInfo.getState();
        if (state == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, state);
        }
        // Longs such as content length and the create and update times are bound as they are, with
        // no null handling, since they are primitives.
        statement.bindLong(8, downloadInfo.getContentLength());
        String contentType = downloadInfo.getContentType();
        if (contentType == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, contentType);
        }
        statement.bindLong(10, downloadInfo.getErrorCode());
        String errorReason = downloadInfo.getErrorReason();
        if (errorReason == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, errorReason);
        }
        statement.bindLong(12, downloadInfo.getCreateTime());
        statement.bindLong(13, downloadInfo.getUpdateTime());
        statement.bindLong(14, downloadInfo.getRetryCount());
        statement.bindLong(15, downloadInfo.getDownloadDuration());
        statement.bindLong(16, downloadInfo.getRequestRangeAlign() ? 1L : 0L);
        statement.bindLong(17, downloadInfo.getRequestRangeLength());
        String extInfoData = downloadInfo.getExtInfoData();
        if (extInfoData == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, extInfoData);
        }
        String source = downloadInfo.getSource();
        if (source == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, source);
        }
        String referrer = downloadInfo.getReferrer();
        if (referrer == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, referrer);
        }
    }
}
