/*
 * Callable that passes an array of UserInfo to the DAO's updateUserInfoAdapter in one Room
 * transaction, returning Unit when committed.
 */
package app.dao;

import kotlin.Unit;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class UserInfoBulkInsertCall implements Callable {
    public final UserInfo[] infos;
    public final UserInfoDaoImpl userDao;

    public UserInfoBulkInsertCall(UserInfoDaoImpl dao, UserInfo[] info) {
        this.userDao = dao;
        this.infos = info;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = this.userDao.database;
        database.beginTransaction();
        try {
            // handleMultiple runs the statement once per element; if one throws, success is never
            // set and the earlier elements roll back too.
            this.userDao.updateUserInfoAdapter.handleMultiple(this.infos);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
