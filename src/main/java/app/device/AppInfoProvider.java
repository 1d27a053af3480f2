package app.device;

/**
 * The clock SyncTimeJob reads when it sends the time to LoginService.updateAccount: the device's
 * wall clock in milliseconds.
 */
public final class AppInfoProvider {

    public long getTimeMillis() {
        return System.currentTimeMillis();
    }
}
