/*
 * Holds string codes for WebSocket statistics events: two top-level codes for connect and connect
 * failure, and a nested Action class with four action names for open, closed, disconnect and
 * reconnect.
 */
package com.meldedor.videocall.lib_commons.websocket.data;

public final class WsStatEventCode {

    public static final WsStatEventCode INSTANCE = new WsStatEventCode();

    public static final String WS_CONNECT = "ws_connect";

    public static final String WS_CONNECT_FAIL = "ws_connect_fail";

    /**
     * The constructor is private, so the class is used only through its constants and its INSTANCE
     * object.
     */
    private WsStatEventCode() {
    }

    public static final class Action {

        public static final Action INSTANCE = new Action();

        public static final String ACTION_ON_OPEN = "on_open";

        public static final String ACTION_ON_CLOSED = "on_closed";

        public static final String ACTION_DISCONNECT = "disconnect";

        public static final String ACTION_RECONNECT = "reconnect";

        private Action() {
        }

    }
}
