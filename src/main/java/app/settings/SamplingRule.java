/*
 * Holds a sampling setup: an on/off flag, a rate, a window in seconds and an optional
 * DeepLinkData2 filter.
 */
package app.settings;

import app.api.lazy.DeepLinkData2;

public final class SamplingRule {

	public final boolean enabled;
	public final double rate;
	public final double windowSeconds;
	public final DeepLinkData2 filter;

	public SamplingRule() {
		// The default leaves filter null, so readers of filter must handle null.
		this(true, 0.25d, 30.0d, (DeepLinkData2) null);
	}

	public SamplingRule(boolean enabled, double rate, double windowSeconds, DeepLinkData2 filter) {
		this.enabled = enabled;
		this.rate = rate;
		this.windowSeconds = windowSeconds;
		this.filter = filter;
	}
}
