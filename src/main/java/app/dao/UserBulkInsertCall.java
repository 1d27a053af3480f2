package app.dao;

import app.util6.bH_2;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import pA.bI;

import java.util.concurrent.Callable;

/**
 * The UserInfo array goes through insertOrReplaceAdapter.X. a8() runs only on a normal return, and
 * aG() always runs in finally.
 */
public final class UserBulkInsertCall implements Callable {
    public final UserInfoDaoImpl userDao;
    public final UserInfo[] infos;

    public UserBulkInsertCall(UserInfoDaoImpl dao, UserInfo[] info) {
        this.userDao = dao;
        this.infos = info;
    }

    @Override
    public final Object call() throws Exception {
        bI database = this.userDao.database;
        database.E();
        try {
            this.userDao.insertOrReplaceAdapter.X(this.infos);
            database.a8();
            return bH_2.i;
        } finally {
            database.aG();
        }
    }
}
