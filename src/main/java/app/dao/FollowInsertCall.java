package app.dao;

import kotlin.Unit;
import com.meldedor.videocall.lib_commons.model.FollowDBInfo;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * The single FollowDBInfo is written through dao.insertAdapter, as FollowBulkInsertCall writes
 * its array. a8() follows only a normal return.
 */
public final class FollowInsertCall implements Callable {
    public final FollowDaoImpl dao;
    public final FollowDBInfo info;

    public FollowInsertCall(FollowDaoImpl dao, FollowDBInfo followDBInfo) {
        this.dao = dao;
        this.info = followDBInfo;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.info);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
