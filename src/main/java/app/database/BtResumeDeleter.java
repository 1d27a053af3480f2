package app.database;

import com.meldedor.lib.downloader.db.DownloadDatabase;

import p2.z;

import pA.bI;
import pA.ca;

public final class BtResumeDeleter implements TaskKeyDeleter {
    public final bI db;
    public final BtResumeDeletion deleteResumeData;

    public BtResumeDeleter(DownloadDatabase database) {
        this.db = database;
        // the insertion statement is created but not kept
        new BtResumeInsertion(database);
        this.deleteResumeData = new BtResumeDeletion(database);
    }

    @Override
    public final void deleteByKey(String s) {
        bI cursorSource = db;
        cursorSource.n();
        ca deleteStatement = deleteResumeData;
        z sqlStatementI = deleteStatement.i();
        // A null key is bound through a different call than a string key.
        if (s == null) {
            sqlStatementI.fc(1);
        } else {
            sqlStatementI.b4(1, s);
        }
        cursorSource.E();
        try {
            sqlStatementI.aN();
            cursorSource.a8();
        } finally {
            // These calls run even when aN throws, in which case a8 is skipped.
            cursorSource.aG();
            deleteStatement.E(sqlStatementI);
        }
    }
}
