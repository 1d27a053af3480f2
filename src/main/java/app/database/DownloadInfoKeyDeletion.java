/*
 * Deletes a download-info row by reading the task key from the entity itself and binding it to the
 * single placeholder of the DELETE.
 */
package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class DownloadInfoKeyDeletion extends EntityDeletionOrUpdateAdapter {
    public DownloadInfoKeyDeletion(DownloadDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DbDownloadInfo` WHERE `task_key` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Only the task key is read from the entity; a null key binds NULL, which matches no row
        // under SQL equality.
        String str = ((DownloadInfo) obj).getTaskKey();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
