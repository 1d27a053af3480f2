/*
 * Callback that receives a persistent-connection info object and a socket state.
 */
package app.net2;

public interface MessageListener {
    void deliver(PersistentConnectionInfo channel, SocketState socketState);
}
