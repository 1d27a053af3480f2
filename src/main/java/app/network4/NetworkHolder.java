/*
 * Holds a network callback and two receivers in public fields.
 */
package app.network4;

public final class NetworkHolder {

    public NetworkChangeCallback callback;

    public ConnectivityReceiver listener;

    public ScreenOnReceiver gateway;
}
