/*
 * Deletes one row by key through a shared Room delete statement, run inside a transaction. The
 * constructor builds the statement holders, and deleteByKey acquires the statement, binds the key,
 * executes it and hands it back.
 */
package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BtResumeDeleter implements TaskKeyDeleter {
    public final RoomDatabase db;
    public final BtResumeDeletion deleteResumeData;

    public BtResumeDeleter(DownloadDatabase database) {
        this.db = database;
        // the insertion statement is created but not kept
        new BtResumeInsertion(database);
        this.deleteResumeData = new BtResumeDeletion(database);
    }

    @Override
    public final void deleteByKey(String key) {
        RoomDatabase cursorSource = db;
        // Room throws here if called from inside a suspending transaction, so this blocking delete
        // has to run outside one.
        cursorSource.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = deleteResumeData;
        SupportSQLiteStatement sqlStatementI = deleteStatement.acquire();
        // A null key is bound as SQL NULL instead of failing.
        if (key == null) {
            sqlStatementI.bindNull(1);
        } else {
            sqlStatementI.bindString(1, key);
        }
        cursorSource.beginTransaction();
        try {
            sqlStatementI.executeUpdateDelete();
            cursorSource.setTransactionSuccessful();
        } finally {
            cursorSource.endTransaction();
            // Release sits in the finally block so the shared statement goes back to Room even
            // when the delete throws.
            deleteStatement.release(sqlStatementI);
        }
    }
}
