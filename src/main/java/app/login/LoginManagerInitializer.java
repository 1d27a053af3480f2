package app.login;

import app.sdk.SdkInit;
import kotlin.Unit;

import com.facebook.login.ba;

public final class LoginManagerInitializer implements SdkInit.InitListener {
    @Override
    public final void onInitialized() {
        ba.n lock = ba.ag_3;
        // The shared instance is created under its lock only when unset; an existing instance is
        // reused.
        if (ba.az == null) {
            synchronized (lock) {
                ba.az = new ba();
                Unit unit = Unit.INSTANCE;
            }
        }
        ba instance = ba.az;
        instance.G();
    }
}
