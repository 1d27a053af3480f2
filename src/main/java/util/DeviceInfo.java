package util;

/** The device's advertising id for the pay requests (sent as "gaid" when known); null until set. */
public final class DeviceInfo {
    public static String gaid;

    private DeviceInfo() {
    }
}
