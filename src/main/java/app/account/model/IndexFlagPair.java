/*
 * Immutable value pairing an int index with a boolean flag. equals and hashCode compare both
 * fields, so instances act as content-based keys. toString joins a StringCodec-decoded prefix, a
 * labelled index and the flag through StringBuilderHelper.
 */
package app.account.model;

import app.strings.StringBuilderHelper;

import strings.StringCodec;


public final class IndexFlagPair {
    public final int index;
    public final boolean enabled;

    public IndexFlagPair(int index, boolean enabled) {
        super();
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode("OckpVcdUgngevgfGxgpv*rqukvkqp?"));
        StringBuilderHelper.appendWithLabel(sb, this.index, ". kuPggfTgswguvEqphki?");
        return StringBuilderHelper.appendAndClose(sb, this.enabled, ')');
    }

    @Override
    public int hashCode() {
        // The hash is index*31 plus 1 when enabled and 0 otherwise: index 4 with enabled false
        // gives 124. This stays consistent with equals, which checks the same two fields.
        int result = this.index * 31;
        int localResult = this.enabled ? 1 : 0;
        return localResult + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexFlagPair)) return false;
        IndexFlagPair indexWithEnable = (IndexFlagPair) other;
        return this.index == indexWithEnable.index && this.enabled == indexWithEnable.enabled;
    }
}
