/*
 * Holds a string value plus a present flag, which defaults to false.
 */
package app.settings;

public final class OptionalValue {

	public final boolean present;
	public final String value;

	public OptionalValue() {
		this(false, "");
	}

	public OptionalValue(boolean present, String value) {
		this.present = present;
		this.value = value;
	}
}
