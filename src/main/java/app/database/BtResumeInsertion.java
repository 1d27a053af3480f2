package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import p2.z;

import pA.X;

public final class BtResumeInsertion extends X {
    public BtResumeInsertion(DownloadDatabase database) {
        super(database, 1);
    }

    @Override
    public final String n() {
        // INSERT OR REPLACE: a row that conflicts on a unique column is replaced, not rejected.
        return "INSERT OR REPLACE INTO `DbBtResumeData` (`task_key`,`resume_data`) VALUES (?,?)";
    }

    @Override
    public void al(z statement, Object obj) {
        statement.fc(1);
        statement.fc(2);
    }
}
