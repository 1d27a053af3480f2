/*
 * Holds a sync window: an enabled flag, an interval and a maximum age, both in seconds.
 */
package app.settings;

public final class SyncWindow {

	public final boolean enabled;
	public final double intervalSeconds;
	public final double maxAgeSeconds;

	public SyncWindow() {
		this(30.0d, 600.0d, true);
	}

	/**
	 * Parameters run interval, max age, enabled, unlike the field order.
	 */
	public SyncWindow(double intervalSeconds, double maxAgeSeconds, boolean enabled) {
		this.enabled = enabled;
		this.intervalSeconds = intervalSeconds;
		this.maxAgeSeconds = maxAgeSeconds;
	}
}
