/*
 * Holds the DELETE that removes download-info rows by task key; Room compiles it once and shares
 * it between acquire and release.
 */
package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DownloadInfoDeletion extends SharedSQLiteStatement {
    public DownloadInfoDeletion(DownloadDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DbDownloadInfo WHERE task_key = ?";
    }
}
