/*
 * Process-wide holder of the current UserInfo, created lazily through Holder. setUser is
 * synchronized and the field is volatile, so a user set on one thread is seen by readers on
 * others. When StoragePaths.isDebug is set, each set logs the user as JSON.
 */
package app.user;

import gamecenter.StoragePaths;

import app.prefs.JsonUtils;

import app.ui4.Logger;

import com.google.gson.Gson;
import com.meldedor.videocall.lib_commons.model.UserInfo;

public final class UserManager {

    public volatile UserInfo currentUser;

    public static final class Holder {
        public static final UserManager INSTANCE = new UserManager();
    }

    public final synchronized void setUser(UserInfo userInfo) {
        currentUser = userInfo;
        if (userInfo != null) {
            currentUser.setPhone(userInfo.getPhone());
        }
        if (StoragePaths.isDebug) {
            Gson gson = JsonUtils.gson;
            Logger.logWarning("UserMgr", "setGameCenterUser -->".concat(JsonUtils.toJson(currentUser)));
        }
    }
}
