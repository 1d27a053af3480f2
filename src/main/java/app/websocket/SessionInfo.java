/*
 * Exposes the header map of a session and whether it is connected.
 */
package app.websocket;

import java.util.HashMap;

public interface SessionInfo {
    HashMap<String, String> getHeaders();
    boolean isConnected();
}
