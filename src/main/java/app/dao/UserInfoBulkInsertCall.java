package app.dao;

import app.util6.bH_2;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import pA.bI;

import java.util.concurrent.Callable;

/**
 * The UserInfo array goes through updateUserInfoAdapter.G. UserBulkInsertCall uses
 * insertOrReplaceAdapter.X for the same type.
 */
public final class UserInfoBulkInsertCall implements Callable {
    public final UserInfo[] infos;
    public final UserInfoDaoImpl userDao;

    public UserInfoBulkInsertCall(UserInfoDaoImpl dao, UserInfo[] info) {
        this.userDao = dao;
        this.infos = info;
    }

    @Override
    public final Object call() throws Exception {
        bI database = this.userDao.database;
        database.E();
        try {
            this.userDao.updateUserInfoAdapter.G(this.infos);
            database.a8();
            return bH_2.i;
        } finally {
            database.aG();
        }
    }
}
