package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.DownloadUrl;
import app.prefs.JsonUtils;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's generated DownloadInfoDao: the insert adapter (DownloadInfoInsertion, the URL as JSON), an update by task key,
 * the delete-by-key statement (DownloadInfoDeletion) and the two queries, read back column by column.
 */
public final class DownloadInfoDao_Impl implements DownloadInfoDao {
    private final DownloadDatabase __db;
    private final DownloadInfoInsertion __insertionAdapterOfDownloadInfo;
    private final EntityDeletionOrUpdateAdapter<DownloadInfo> __updateAdapterOfDownloadInfo;
    private final DownloadInfoDeletion __preparedStmtOfDeleteByKey;

    public DownloadInfoDao_Impl(final DownloadDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadInfo = new DownloadInfoInsertion(this, __db);
        this.__updateAdapterOfDownloadInfo = new EntityDeletionOrUpdateAdapter<DownloadInfo>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `DbDownloadInfo` SET `task_key` = ?,`url` = ?,`file_dir` = ?,`file_name` = ?,`thread_count` = ?,"
                        + "`part_support` = ?,`state` = ?,`content_length` = ?,`content_type` = ?,`error_code` = ?,`error_reason` = ?,"
                        + "`create_time` = ?,`update_time` = ?,`retry_count` = ?,`download_duration` = ?,`request_range_align` = ?,"
                        + "`request_range_length` = ?,`ext_info_data` = ?,`download_source` = ?,`referrer` = ? WHERE `task_key` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final DownloadInfo entity) {
                // The 20 columns in the insert's order, then the key of the row to update.
                __insertionAdapterOfDownloadInfo.bind(statement, entity);
                if (entity.getTaskKey() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getTaskKey());
                }
            }
        };
        this.__preparedStmtOfDeleteByKey = new DownloadInfoDeletion(__db);
    }

    @Override
    public void insert(final DownloadInfo dbDownloadInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDownloadInfo.insert(dbDownloadInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DownloadInfo dbDownloadInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDownloadInfo.handle(dbDownloadInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByKey(final String taskKey) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        _stmt.bindString(1, taskKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByKey.release(_stmt);
        }
    }

    @Override
    public DownloadInfo findByKey(final String taskKey) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DbDownloadInfo WHERE task_key = ?", 1);
        _statement.bindString(1, taskKey);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadInfo> findByKeys(final String... seqStates) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM DbDownloadInfo WHERE state in (");
        StringUtil.appendPlaceholders(_stringBuilder, seqStates.length);
        _stringBuilder.append(") ORDER BY update_time DESC");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), seqStates.length);
        for (int i = 0; i < seqStates.length; i++) {
            _statement.bindString(i + 1, seqStates[i]);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(read(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private static String text(final Cursor cursor, final String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static long number(final Cursor cursor, final String column) {
        return cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    private static DownloadInfo read(final Cursor cursor) {
        return new DownloadInfo(text(cursor, "task_key"), JsonUtils.fromJson(DownloadUrl.class, text(cursor, "url")),
                text(cursor, "file_dir"), text(cursor, "file_name"), (int) number(cursor, "thread_count"),
                number(cursor, "part_support") != 0, text(cursor, "state"), number(cursor, "content_length"),
                text(cursor, "content_type"), (int) number(cursor, "error_code"), text(cursor, "error_reason"),
                number(cursor, "create_time"), number(cursor, "update_time"), (int) number(cursor, "retry_count"),
                number(cursor, "download_duration"), number(cursor, "request_range_align") != 0,
                number(cursor, "request_range_length"), text(cursor, "ext_info_data"), text(cursor, "download_source"),
                text(cursor, "referrer"));
    }
}
