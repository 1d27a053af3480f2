package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import p2.z;

import pA.X;

public final class DownloadInfoKeyDeletion extends X {
    public DownloadInfoKeyDeletion(DownloadDatabase database) {
        super(database, 0);
    }

    @Override
    public final String n() {
        // Only the key is taken from the object, and it binds as parameter 1.
        return "DELETE FROM `DbDownloadInfo` WHERE `task_key` = ?";
    }

    @Override
    public void al(z statement, Object obj) {
        // obj must be a DownloadInfo.
        String str = ((DownloadInfo) obj).taskKey;
        if (str == null) {
            statement.fc(1);
        } else {
            statement.b4(1, str);
        }
    }
}
