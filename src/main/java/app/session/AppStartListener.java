/*
 * Forwards the startup outcome to DatingApplication.handleStartupResult, passing true from
 * onSuccess() and false from onFailure(); onStart() does nothing.
 */
package app.session;

import com.meldedor.videocall.DatingApplication;

import sdk.AppStartCallback;

public final class AppStartListener implements AppStartCallback {
    public final DatingApplication application;

    public AppStartListener(DatingApplication application) {
        this.application = application;
    }


    @Override
    public void onSuccess() {
        DatingApplication.handleStartupResult(application, true);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure() {
        DatingApplication.handleStartupResult(application, false);
    }
}
