/*
 * Pairs a name with an active flag, which defaults to true.
 */
package app.settings;

public final class NamedFlag {

	public final String name;
	public final boolean active;

	public NamedFlag() {
		this("", true);
	}

	public NamedFlag(String name, boolean active) {
		this.name = name;
		this.active = active;
	}
}
