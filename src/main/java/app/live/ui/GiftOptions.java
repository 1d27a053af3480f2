/*
 * Immutable holder of three boolean flags, with a default-argument constructor in which mask bits
 * force flags to false. Equality and hashing use all three flags, so instances with equal flags
 * are interchangeable as map or set keys.
 */
package app.live.ui;

import activity.CommonHelper;
import app.chat.MessageHelper;
import app.crypto.MediaHelper;

public final class GiftOptions {
    public final boolean showSuperWinAtStart;
    public final boolean showGiftAtStart;
    public final boolean showGiftBagAtStart;

    public GiftOptions() {
        // Mask 7 sets all three bits, so the no-argument instance has every flag false.
        this(false, false, false, 7);
    }

    // Each set bit of mask makes the matching flag fall back to false
    public GiftOptions(boolean showSuperWinAtStart, boolean showGiftAtStart, boolean showGiftBagAtStart, int mask) {
        // With mask 5, only showGiftAtStart keeps its argument; with mask 0, all three keep theirs.
        this.showSuperWinAtStart = (mask & 1) != 0 ? false : showSuperWinAtStart;
        this.showGiftAtStart = (mask & 2) != 0 ? false : showGiftAtStart;
        this.showGiftBagAtStart = (mask & 4) != 0 ? false : showGiftBagAtStart;
    }

    /**
     * Flags are written in field order: super win, gift, then gift bag.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The text starts with decoded prefix text, gets two flag-and-key pieces appended, and
        // ends with the last flag and a closing ')' character.
        stringBuilder.append(MediaHelper.decodeText("UvctvNkxgTqqoGzvKphq*ujqyUwrgtYkpCvUvctv?"));
        MessageHelper.appendBooleanAndKey(stringBuilder, showSuperWinAtStart, ". ujqyIkhvCvUvctv?");
        MessageHelper.appendBooleanAndKey(stringBuilder, showGiftAtStart, ". ujqyIkhvDciCvUvctv?");
        return CommonHelper.appendBoolChar(stringBuilder, showGiftBagAtStart, ')');
    }

    @Override
    public final int hashCode() {
        boolean z = this.showSuperWinAtStart;
        int i = 1;
        // The flags fold as 31*(31*a+b)+c, each counted as 0 or 1. For example true, false, true
        // gives 31*31 + 0 + 1 = 962.
        int n = ((z ? 1 : 0) * 31) + (this.showGiftAtStart ? 1 : 0);
        int n_bool = n * 31;
        boolean showGiftBag = this.showGiftBagAtStart;
        if (!showGiftBag) {
            i = 0;
        }

        return n_bool + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftOptions)) {
            return false;
        }
        GiftOptions giftOptions = (GiftOptions) obj;
        // Flags are compared in field order and the first mismatch returns false. Only when the
        // first two match does the third decide.
        return this.showSuperWinAtStart != giftOptions.showSuperWinAtStart ? false : this.showGiftAtStart != giftOptions.showGiftAtStart ? false : this.showGiftBagAtStart == giftOptions.showGiftBagAtStart;
    }
}
