/*
 * Callback that, when fired, stores the given user as the current user and then reports a
 * successful third-party login for the phone to the account object.
 */
package app.account2;

import app.callback.Callback;
import app.user.UserManager;

import com.meldedor.videocall.lib_commons.model.UserInfo;

public final class AccountLoginCallback implements Callback {
    public final boolean autoLogin;
    public final AccountNetImpl account;
    public final String phone;
    public final UserInfo userInfo;

    public AccountLoginCallback(UserInfo userInfo, AccountNetImpl account,
                         String phone, boolean autoLogin) {
        super();
        this.userInfo = userInfo;
        this.account = account;
        this.phone = phone;
        this.autoLogin = autoLogin;
    }

    @Override
    public void onCallback() {
        // The user is stored before onThirdLoginSuccess runs, so anything it reads from
        // UserManager already sees this user.
        UserManager.Holder.INSTANCE.setUser(userInfo);
        account.onThirdLoginSuccess(phone, autoLogin);
    }
}
