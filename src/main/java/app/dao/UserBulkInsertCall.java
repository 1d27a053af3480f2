/*
 * Callable that inserts an array of UserInfo rows through the DAO's insertOrReplaceAdapter in one
 * Room transaction, returning Unit when committed.
 */
package app.dao;

import kotlin.Unit;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class UserBulkInsertCall implements Callable {
    public final UserInfoDaoImpl userDao;
    public final UserInfo[] infos;

    public UserBulkInsertCall(UserInfoDaoImpl dao, UserInfo[] info) {
        this.userDao = dao;
        this.infos = info;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = this.userDao.database;
        database.beginTransaction();
        try {
            this.userDao.insertOrReplaceAdapter.insert(this.infos);
            // Only reached once every row has been written; a throw partway skips it and
            // endTransaction rolls back all rows.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
