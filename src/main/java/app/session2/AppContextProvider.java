/*
 * Hands client code the running application instance from DatingApplication's holder; init needs
 * no setup and does nothing.
 */
package app.session2;

import app.client.ClientInfoSource;

import com.meldedor.videocall.DatingApplication;

public final class AppContextProvider implements ClientInfoSource {
    @Override
    public final void init() {
    }

    @Override
    public final DatingApplication getApplication() {
        String str = DatingApplication.TAG;
        DatingApplication instance = DatingApplication.AppHolder.getInstance();
        return instance;
    }
}
