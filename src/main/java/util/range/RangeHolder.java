package util.range;

import android.util.Range;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.core.impl.Quirks;

public final class RangeHolder {
    public final Range<Integer> range;

    /**
     * The range stays null when the camera has no AeFpsRangeLegacyQuirk.
     */
    public RangeHolder(Quirks quirks) {
        AeFpsRangeLegacyQuirk quirk = quirks.get(AeFpsRangeLegacyQuirk.class);
        this.range = quirk == null ? null : quirk.getRange();
    }
}
