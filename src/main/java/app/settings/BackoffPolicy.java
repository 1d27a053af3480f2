/*
 * Holds backoff settings fixed at construction: an enabled flag, an attempt limit, a multiplier
 * and a delay cap.
 */
package app.settings;

public final class BackoffPolicy {

	public final boolean enabled;
	public final int maxAttempts;
	public final double multiplier;
	public final double maxDelay;

	/**
	 * Defaults are enabled, one attempt, multiplier 1.0 and cap 10.0.
	 */
	public BackoffPolicy() {
		this(true, 1, 1.0d, 10.0d);
	}

	public BackoffPolicy(boolean enabled, int maxAttempts, double multiplier, double maxDelay) {
		this.enabled = enabled;
		this.maxAttempts = maxAttempts;
		this.multiplier = multiplier;
		this.maxDelay = maxDelay;
	}
}
