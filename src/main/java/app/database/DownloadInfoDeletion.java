package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import pA.ca;

public final class DownloadInfoDeletion extends ca {
    public DownloadInfoDeletion(DownloadDatabase database) {
        super(database);
    }

    @Override
    public final String n() {
        // Deletes every row whose task_key equals the single bound parameter.
        return "DELETE FROM DbDownloadInfo WHERE task_key = ?";
    }
}
