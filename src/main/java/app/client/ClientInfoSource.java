package app.client;

import android.app.Application;

/**
 * AppJoint service that hands out the application (implemented by
 * app.session2.AppContextProvider). The other getters are the same application under the names
 * that callers use.
 */
public interface ClientInfoSource {
    void init();

    Application getApplication();

    default Application client() {
        return getApplication();
    }

    default Application info() {
        return getApplication();
    }

    default Application getAppContext() {
        return getApplication();
    }

    default Application getContext() {
        return getApplication();
    }
}
