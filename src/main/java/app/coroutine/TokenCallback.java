/*
 * Token listener that, when a token arrives, sets the coordinator's result flag to true and
 * launches an InstallWaitCoroutine through AppHelper.launchOnIo. The token string itself is not
 * passed on, and onCancel does nothing.
 */
package app.coroutine;

import app.compat.AppHelper;
import app.token.TokenSource;

public final class TokenCallback implements TokenSource.Listener {
    public final InstallCoordinator coordinator;

    public TokenCallback(InstallCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onToken(String token) {
        InstallCoordinator coordinator = this.coordinator;
        coordinator.result = true;
        AppHelper.launchOnIo(new InstallWaitCoroutine(coordinator, null));
    }

    @Override
    public final void onCancel() {
    }
}
