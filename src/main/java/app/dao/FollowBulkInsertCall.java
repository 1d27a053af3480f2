/*
 * Callable that inserts an array of FollowDBInfo rows through the DAO's insertAdapter in one Room
 * transaction, returning Unit when committed.
 */
package app.dao;

import kotlin.Unit;
import com.meldedor.videocall.lib_commons.model.FollowDBInfo;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class FollowBulkInsertCall implements Callable {
    public final FollowDaoImpl dao;
    public final FollowDBInfo[] infos;

    public FollowBulkInsertCall(FollowDaoImpl dao, FollowDBInfo[] info) {
        this.dao = dao;
        this.infos = info;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.infos);
            // Marked successful only after every row is inserted; a throw midway leaves
            // endTransaction to roll back the rows already written.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
