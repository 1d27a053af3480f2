package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import pA.ca;

public final class BtResumeDeletion extends ca {
    public BtResumeDeletion(DownloadDatabase database) {
        super(database);
    }

    @Override
    public final String n() {
        // Deletes every row whose task_key equals the single bound parameter.
        return "DELETE FROM DbBtResumeData WHERE task_key = ?";
    }
}
