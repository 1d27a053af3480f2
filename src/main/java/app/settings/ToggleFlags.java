/*
 * Holds two flags, optOut and verbose; the no-argument form sets both false.
 */
package app.settings;

public final class ToggleFlags {

	public final boolean optOut;
	public final boolean verbose;

	public ToggleFlags() {
		this(false, false);
	}

	public ToggleFlags(boolean optOut, boolean verbose) {
		this.optOut = optOut;
		this.verbose = verbose;
	}
}
