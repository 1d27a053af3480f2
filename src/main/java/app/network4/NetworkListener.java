/*
 * Callback contract for network availability, change and loss events.
 */
package app.network4;

public interface NetworkListener {

    void onAvailable();

    void onChanged();

    void onLost();
}
