/*
 * Immutable value pairing an int count with a boolean flag. equals and hashCode compare contents,
 * so two instances built from the same values are interchangeable as map keys. toString builds a
 * labelled text through StringCodec and StringBuilderHelper.
 */
package app.account.model;

import app.strings.StringBuilderHelper;

import strings.StringCodec;


public final class CountFlagPair {
    public final int count;
    public final boolean visible;

    public CountFlagPair(int count, boolean visible) {
        super();
        this.count = count;
        this.visible = visible;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode("EjcvNkuvOgpwUjqyGxgpv*kpfgz?"));
        StringBuilderHelper.appendWithLabel(sb, this.count, ". kuXkukdng?");
        return StringBuilderHelper.appendAndClose(sb, this.visible, ')');
    }

    @Override
    public int hashCode() {
        // The hash is count*31 plus 1 when visible and 0 otherwise: count 3 with visible true
        // gives 94. Equal pairs always hash alike.
        int result = this.count * 31;
        int localResult = this.visible ? 1 : 0;
        return localResult + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountFlagPair)) return false;
        CountFlagPair countWithValid = (CountFlagPair) other;
        return this.count == countWithValid.count && this.visible == countWithValid.visible;
    }
}
