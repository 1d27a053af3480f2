/*
 * Immutable value that pairs a long item id with a boolean flag. equals and hashCode use both
 * fields, so it can serve as a map or set key; the no-argument form is id 0 with the flag false.
 */
package app.state2;

import activity.CommonHelper;

import app.crypto.StringTable;

public final class ItemKey {
    public final boolean enabled;
    public final long itemId;

    public ItemKey() {
        this(0L, false);
    }

    @Override
    public final String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append(StringTable.decodeText("FgngvgEqoogpvGxgpv*eqoogpvKf?"));
        CommonHelper.appendLongDecoded(ret, itemId, ". kuEjknfEqoogpv?");
        return CommonHelper.appendBoolChar(ret, enabled, ')');
    }

    public ItemKey(long itemId, boolean enabled) {
        this.itemId = itemId;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey)) {
            return false;
        }
        ItemKey otherKey = (ItemKey) other;
        return itemId == otherKey.itemId &&
                enabled == otherKey.enabled;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(itemId);
        // Combines as hash(itemId) * 31 plus 1 for true: id 5 with true gives 5 * 31 + 1 = 156.
        return hash * 31 + (enabled ? 1 : 0);
    }
}
