/*
 * Immutable pair of two ints with content-based equals and hashCode. toString writes a decoded
 * prefix, then first and second through StringBuilderHelper.
 */
package app.account.model;

import app.strings.StringBuilderHelper;

import strings.StringCodec;

public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringCodec.decode("UykvejVcdGxgpv*kpfgz?"));
        StringBuilderHelper.appendWithLabel(builder, this.first, ". vcdPcogTguKf?");
        return StringBuilderHelper.appendAndClose(builder, this.second, ')');
    }

    @Override
    public int hashCode() {
        // For example, first 2 and second 5 give 67. The pairs (1,0) and (0,31) both hash to 31,
        // but equals still tells them apart. Large values wrap on overflow.
        return (this.first * 31) + this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntPair)) return false;
        IntPair valueWithTimeout = (IntPair) other;
        return this.first == valueWithTimeout.first && this.second == valueWithTimeout.second;
    }
}
