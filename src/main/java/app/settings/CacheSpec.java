/*
 * Pairs a maximum age in seconds with a key; the default age is 14400.
 */
package app.settings;

public final class CacheSpec {

	public final double maxAgeSeconds;
	public final String key;

	public CacheSpec() {
		this(14400.0d, "");
	}

	public CacheSpec(double maxAgeSeconds, String key) {
		this.maxAgeSeconds = maxAgeSeconds;
		this.key = key;
	}
}
