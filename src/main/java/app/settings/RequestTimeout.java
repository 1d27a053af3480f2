/*
 * Holds a timeout in seconds with a strict flag; defaults are 10 seconds and strict true.
 */
package app.settings;

public final class RequestTimeout {

	public final double seconds;
	public final boolean strict;

	public RequestTimeout() {
		this(10.0d, true);
	}

	public RequestTimeout(double seconds, boolean strict) {
		this.seconds = seconds;
		this.strict = strict;
	}
}
