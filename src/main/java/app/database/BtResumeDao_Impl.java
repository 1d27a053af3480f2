package app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.prefs.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.meldedor.lib.downloader.db.DownloadDatabase;

import java.util.HashMap;

/**
 * Room's generated DAO for a URL's metadata (DownloadRecord by task key, the table MetadataDao names, DbMetadataInfo):
 * an insert that replaces the row of the same key, the delete by key and the lookup; the headers are kept as JSON.
 */
public final class BtResumeDao_Impl implements BtResumeDao {
    private final DownloadDatabase __db;
    private final EntityInsertionAdapter<DownloadRecord> __insertionAdapterOfDownloadRecord;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

    public BtResumeDao_Impl(final DownloadDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadRecord = new EntityInsertionAdapter<DownloadRecord>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DbMetadataInfo` (`task_key`,`filename`,`content_length`,`referrer`,`headers`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final DownloadRecord entity) {
                statement.bindString(1, entity.taskKey);
                if (entity.filename == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.filename);
                }
                statement.bindLong(3, entity.contentLength);
                if (entity.referrer == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.referrer);
                }
                if (entity.headers == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, JsonUtils.toJson(entity.headers));
                }
            }
        };
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM DbMetadataInfo WHERE task_key = ?";
            }
        };
    }

    @Override
    public void insert(final DownloadRecord downloadInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDownloadRecord.insert(downloadInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByKey(final String key) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        _stmt.bindString(1, key);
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
    public DownloadRecord findByKey(final String key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DbMetadataInfo WHERE task_key = ?", 1);
        _statement.bindString(1, key);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final int headers = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
            return new DownloadRecord(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "task_key")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "filename")),
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "content_length")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "referrer")),
                    _cursor.isNull(headers) ? null
                            : JsonUtils.gson.<HashMap<String, String>>fromJson(_cursor.getString(headers),
                                    new TypeToken<HashMap<String, String>>() { }.getType()));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
