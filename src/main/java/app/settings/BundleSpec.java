/*
 * Groups bundle entries with parallel string arrays, a strict flag and a ToggleFlags holder into
 * one settings value.
 */
package app.settings;

import bundle.BundleEntry;

public final class BundleSpec {

	public final BundleEntry[] entries;
	public final String[] names;
	public final String[] keys;
	public final String[] tags;
	public final String[] labels;
	public final boolean strict;
	public final String[] aliases;
	public final ToggleFlags options;

	/**
	 * The no-argument form gives every array length zero, strict false and a default ToggleFlags.
	 */
	public BundleSpec() {
		this(new BundleEntry[0], new String[0], new String[0], new String[0], new String[0], false, new String[0],
				new ToggleFlags());
	}

	public BundleSpec(BundleEntry[] entries, String[] names, String[] keys, String[] tags, String[] labels,
			boolean strict, String[] aliases, ToggleFlags options) {
		// The arrays are stored by reference, not copied, so later changes a caller makes to them
		// show through these final fields.
		this.entries = entries;
		this.names = names;
		this.keys = keys;
		this.tags = tags;
		this.labels = labels;
		this.strict = strict;
		this.aliases = aliases;
		this.options = options;
	}
}
