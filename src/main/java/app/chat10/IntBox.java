/*
 * Immutable holder of one int, with value-based equality and a readable toString.
 */
package app.chat10;

import activity.MiscUtils;
import app.login.HelperFunctions;
import unnamed.CharShift;

public final class IntBox {

	public final int value;

	public IntBox() {
		// The no-argument form sets the value to 0.
		this(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// unscramble the prefix text
		char[] chars = new char[27];
		// Builds the 27-character prefix. Codes 33 to 127 go through CharShift.shift and wrap by
		// 94, and other characters stay unchanged.
		for (int index = 0; index < 27; index++) {
			int ch = "OckpRcigFcvc*wptgcfOguucig?".charAt(index);
			if (ch <= 127 && ch >= 33) {
				int shifted = CharShift.shift(ch, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				ch = shifted + 33;
			}
			chars[index] = (char) ch;
		}
		MiscUtils.appendChars(chars, builder);
		return HelperFunctions.appendValue(builder, this.value, ')');
	}

	public IntBox(int value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object other) {
		// The same instance is equal; otherwise only another IntBox with the same value is equal.
		if (this != other) {
			if (!(other instanceof IntBox) || this.value != ((IntBox) other).value
			   ) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.value);
	}
}
