package app.login;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

public final class LoginManagerInitializer implements FacebookSdk.InitializeCallback {
    @Override
    public final void onInitialized() {
        // The shared instance is created under its lock only when unset; an existing instance is
        // reused (LoginManager.getInstance does both).
        LoginManager instance = LoginManager.getInstance();
        instance.logOut();
    }
}
