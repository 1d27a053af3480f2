/*
 * Socket lifecycle states, from none through connecting and open to closed.
 */
package app.net2;

public enum SocketState {
    NONE,
    CONNECTING,
    OPEN,
    CLOSED,
    ;

    private SocketState() {
    }
}
