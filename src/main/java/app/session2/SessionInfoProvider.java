/*
 * Gives the websocket layer its session headers from NetworkParams. The session counts as
 * connected whenever UserSessionManager holds a non-empty token.
 */
package app.session2;

import app.network.params.NetworkParams;
import app.status2.UserSessionManager;
import app.websocket.SessionInfo;

import java.util.HashMap;

public final class SessionInfoProvider implements SessionInfo {
    @Override
    public final HashMap<String, String> getHeaders() {
        return NetworkParams.INSTANCE.buildSessionParams();
    }

    @Override
    public final boolean isConnected() {
        // An empty token counts as disconnected; no network check is made.
        return getAccessToken().length() > 0;
    }

    public final String getAccessToken() {
        UserSessionManager userSessionManager = UserSessionManager.INSTANCE;
        userSessionManager.getClass();
        return UserSessionManager.INSTANCE.getToken();
    }
}
