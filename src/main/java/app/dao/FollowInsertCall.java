package app.dao;

import app.util6.bH_2;
import com.meldedor.videocall.lib_commons.model.FollowDBInfo;
import pA.bI;

import java.util.concurrent.Callable;

/**
 * The single FollowDBInfo is passed to dao.deleteAdapter.z, unlike FollowBulkInsertCall, which
 * uses insertAdapter. a8() follows only a normal return.
 */
public final class FollowInsertCall implements Callable {
    public final FollowDao dao;
    public final FollowDBInfo info;

    public FollowInsertCall(FollowDao dao, FollowDBInfo followDBInfo) {
        this.dao = dao;
        this.info = followDBInfo;
    }

    @Override
    public final Object call() throws Exception {
        bI database = this.dao.database;
        database.E();
        try {
            this.dao.deleteAdapter.z(this.info);
            database.a8();
            return bH_2.i;
        } finally {
            database.aG();
        }
    }
}
