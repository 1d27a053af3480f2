package app.dao;

import app.util6.bH_2;
import com.meldedor.videocall.lib_commons.model.UserStatus;
import pA.bI;

import java.util.concurrent.Callable;

/**
 * Sends the UserStatus array through updateUserStatusAdapter.G. a8() is skipped if G throws, and
 * aG() always runs in finally.
 */
public final class UserStatusInsertCall implements Callable {
    public final UserInfoDaoImpl userStatusDao;
    public final UserStatus[] statuses;

    public UserStatusInsertCall(UserInfoDaoImpl dao, UserStatus[] statuses) {
        this.userStatusDao = dao;
        this.statuses = statuses;
    }

    @Override
    public final Object call() throws Exception {
        bI database = this.userStatusDao.database;
        database.E();
        try {
            this.userStatusDao.updateUserStatusAdapter.G(this.statuses);
            database.a8();
            return bH_2.i;
        } finally {
            database.aG();
        }
    }
}
