/*
 * Callable that passes an array of UserStatus to the user DAO's updateUserStatusAdapter inside one
 * Room transaction, returning Unit when committed.
 */
package app.dao;

import kotlin.Unit;
import com.meldedor.videocall.lib_commons.model.UserStatus;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class UserStatusInsertCall implements Callable {
    public final UserInfoDaoImpl userStatusDao;
    public final UserStatus[] statuses;

    public UserStatusInsertCall(UserInfoDaoImpl dao, UserStatus[] statuses) {
        this.userStatusDao = dao;
        this.statuses = statuses;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = this.userStatusDao.database;
        database.beginTransaction();
        try {
            // Each status is handled in turn inside the same transaction, so an exception on any
            // element rolls back the ones handled before it.
            this.userStatusDao.updateUserStatusAdapter.handleMultiple(this.statuses);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
