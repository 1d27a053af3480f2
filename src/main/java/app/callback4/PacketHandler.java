/*
 * Callback that receives raw packet bytes together with the PersistentConnectionInfo they arrived
 * with.
 */
package app.callback4;

import app.net2.PersistentConnectionInfo;

public interface PacketHandler {
    void onPacket(PersistentConnectionInfo persistentConnectionInfo, byte[] data);
}
