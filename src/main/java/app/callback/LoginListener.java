package app.callback;

import com.meldedor.videocall.lib_commons.model.UserInfo;

/**
 * Told of every login or bind outcome (AccountLoginController.addListener; AccountNetImpl calls each listener).
 * Types: 0 guest, 1 phone, 2 Facebook, 3 Google, 4 fast login.
 */
public interface LoginListener {
    void onLoginOrBindSuc(int type, boolean loggedIn, boolean isNew, UserInfo userInfo);

    void onLoginOrBindFail(String tips, int type, int status, boolean isLogin);
}
