package util.range;

import android.util.Range;

import impl.FollowAdapter;

public final class RangeHolder {
    public final Range<Integer> range;

    /**
     * The range stays null when the adapter has no RangeSetting for this type.
     */
    public RangeHolder(FollowAdapter followAdapter) {
        quirks.RangeSetting rangeSetting = (quirks.RangeSetting) followAdapter.getSetting(quirks.RangeSetting.class);
        this.range = rangeSetting == null ? null : rangeSetting.range;
    }
}
