package app.live.ui;

import activity.CommonHelper;
import app.chat.MessageHelper;
import app.crypto.MediaHelper;

/**
 * Immutable set of three flags; equals and hashCode both compare all three.
 */
public final class GiftOptions {
    public final boolean withAnimation;
    public final boolean withSound;
    public final boolean withHaptic;

    public GiftOptions() {
        // Mask 7 sets every bit, so each flag ends up false regardless of the given values.
        this(false, false, false, 7);
    }

    // Each set bit of mask makes the matching flag fall back to false
    public GiftOptions(boolean withAnimation, boolean withSound, boolean withHaptic, int mask) {
        // With mask 5, only withSound keeps its argument; with mask 0, all three keep theirs.
        this.withAnimation = (mask & 1) != 0 ? false : withAnimation;
        this.withSound = (mask & 2) != 0 ? false : withSound;
        this.withHaptic = (mask & 4) != 0 ? false : withHaptic;
    }

    /**
     * Flags are written in field order: animation, sound, then haptic.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(MediaHelper.decodeText("UvctvNkxgTqqoGzvKphq*ujqyUwrgtYkpCvUvctv?"));
        MessageHelper.appendBooleanAndKey(stringBuilder, withAnimation, ". ujqyIkhvCvUvctv?");
        MessageHelper.appendBooleanAndKey(stringBuilder, withSound, ". ujqyIkhvDciCvUvctv?");
        return CommonHelper.appendBoolChar(stringBuilder, withHaptic, ')');
    }

    @Override
    public final int hashCode() {
        boolean z = this.withAnimation;
        int i = 1;
        // A 31-based fold of the flags as 0 or 1; with all three true, (1*31+1)*31+1 = 993.
        int n = ((z ? 1 : 0) * 31) + (this.withSound ? 1 : 0);
        int n_bool = n * 31;
        boolean z_sound = this.withHaptic;
        if (!z_sound) {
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
        // Equal only when all three flags match, which keeps it consistent with hashCode.
        return this.withAnimation != giftOptions.withAnimation ? false : this.withSound != giftOptions.withSound ? false : this.withHaptic == giftOptions.withHaptic;
    }
}
