/*
 * Callback for a finished phone login. It stores the user, logs the event, and notifies login
 * success with the fixed arguments 1 and true, the register flag and the manager's current user.
 */
package app.account2;

import app.callback.Callback;
import app.ui4.AppLog;
import app.user.UserManager;

import com.meldedor.videocall.lib_commons.model.UserInfo;

public final class PhoneLoginSuccess implements Callback {
    public final AccountNetImpl accountRepo;
    public final boolean fromRegister;
    public final UserInfo userInfo;

    public PhoneLoginSuccess(UserInfo userInfo, AccountNetImpl accountRepo, boolean fromRegister) {
        this.userInfo = userInfo;
        this.accountRepo = accountRepo;
        this.fromRegister = fromRegister;
    }

    @Override
    public void onCallback() {
        UserManager manager = UserManager.Holder.INSTANCE;
        manager.setUser(userInfo);
        AppLog.log("AccountNetImpl", "onPhoneLoginSuc -> ");
        // currentUser is read from the manager after setUser instead of passing userInfo directly.
        AccountNetImpl.notifyLoginSuccess(1, true, fromRegister, manager.currentUser);
    }
}
