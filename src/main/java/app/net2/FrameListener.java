/*
 * Callback that receives a persistent-connection info object and a push message.
 */
package app.net2;

public interface FrameListener {
    void handle(PersistentConnectionInfo channel, PushMessage message);
}
