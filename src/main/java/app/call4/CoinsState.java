/*
 * Mutable pair of a coin count and a rate, in which a rate of -1 means not yet known;
 * CoinsViewModel fills it in only while it is negative. Equality and the hash code both depend on
 * these two fields only.
 */
package app.call4;

import app.crypto.MediaHelper;
import app.login.MathUtils;
import app.util.Logger;

public final class CoinsState {
    public int coins = 0;
    public int validRate = -1;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("EcnnRc{Fcvc*eqkpu?"));
        // The coin count, and the rate later, are appended after their text labels.
        Logger.HashCombiner.appendIntAndString(sb, this.coins, ". tcvg?");
        return MathUtils.HelperFunctions.appendIntAndChar(sb, this.validRate, ')');
    }

    public CoinsState() {
        this(0);
    }

    public CoinsState(int ignored) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CoinsState)) {
                return false;
            }
            CoinsState coinsState = (CoinsState) other;
            return this.coins != coinsState.coins ? false : (this.validRate == coinsState.validRate);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, 10 coins at a rate of 2 gives 10 * 31 + 2 = 312.
        return this.coins * 31 + this.validRate;
    }
}
