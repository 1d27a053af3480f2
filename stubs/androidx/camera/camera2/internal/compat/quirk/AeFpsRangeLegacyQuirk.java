// Stand-in for camera-camera2's AeFpsRangeLegacyQuirk (the pre-camera-pipe internal the app was built with; the served 1.6.1 has only the camera-pipe one).
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

/** Marks a LEGACY-level camera, whose auto-exposure frame-rate ranges need correcting. */
public final class AeFpsRangeLegacyQuirk implements Quirk {
    public final CameraCharacteristicsCompat characteristics;

    public AeFpsRangeLegacyQuirk(CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * The auto-exposure target range to use: the available ranges, in frames a second (some LEGACY cameras report
     * them times 1000), the one with the highest upper bound up to 30, and of those the lowest lower bound; null
     * when the camera lists none.
     */
    public Range<Integer> getRange() {
        Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range<Integer> best = null;
        if (ranges == null) return null;
        for (Range<Integer> r : ranges) {
            int lower = r.getLower() >= 1000 ? r.getLower() / 1000 : r.getLower();
            int upper = r.getUpper() >= 1000 ? r.getUpper() / 1000 : r.getUpper();
            if (upper > 30) continue;
            if (best == null || upper > best.getUpper() || (upper == best.getUpper() && lower < best.getLower())) {
                best = new Range<>(lower, upper);
            }
        }
        return best;
    }
}
