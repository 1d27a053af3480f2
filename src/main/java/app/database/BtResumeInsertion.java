/*
 * Room insertion adapter for the resume-data table, whose INSERT OR REPLACE overwrites any row it
 * conflicts with.
 */
package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

public final class BtResumeInsertion extends EntityInsertionAdapter {
    public BtResumeInsertion(DownloadDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DbBtResumeData` (`task_key`,`resume_data`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Binds NULL to both placeholders whatever entity is passed in.
        statement.bindNull(1);
        statement.bindNull(2);
    }
}
