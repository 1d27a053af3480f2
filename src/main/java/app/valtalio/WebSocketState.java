/*
 * WebSocket states, each pairing a readable text with a numeric code, from 1 for open to 5 for
 * connect timeout.
 */
package app.valtalio;

public enum WebSocketState {
    WEBSOCKET_OPEN("websocket open", 1),
    WEBSOCKET_CLOSE("websocket close", 2),
    WEBSOCKET_NET_FAILURE("websocket failure", 3),
    WEBSOCKET_SERVICE_REJECT_CONNECT("websocket service reject connect", 4),
    WEBSOCKET_CONNECT_TIMEOUT("websocket connect timeout", 5);

    private final String type;
    private final int code;

    WebSocketState(String type, int code) {
        this.type = type;
        this.code = code;
    }

    public int getCode() { return code; }

    public String getType() { return type; }
}
