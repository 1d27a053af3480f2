package app.dao;

import app.util6.bH_2;
import com.meldedor.videocall.lib_commons.model.FollowDBInfo;
import pA.bI;

import java.util.concurrent.Callable;

/**
 * Writes the whole FollowDBInfo array through dao.insertAdapter.X in one pass. aG() runs in
 * finally even when X throws before a8().
 */
public final class FollowBulkInsertCall implements Callable {
    public final FollowDao dao;
    public final FollowDBInfo[] infos;

    public FollowBulkInsertCall(FollowDao dao, FollowDBInfo[] info) {
        this.dao = dao;
        this.infos = info;
    }

    @Override
    public final Object call() throws Exception {
        bI database = this.dao.database;
        database.E();
        try {
            this.dao.insertAdapter.X(this.infos);
            database.a8();
            return bH_2.i;
        } finally {
            database.aG();
        }
    }
}
