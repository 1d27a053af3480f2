/*
 * Finds the first menu entry whose picture resource id equals picResId, sets its red-dot flag to
 * showRed, and refreshes only that row of the adapter. If no entry matches, nothing is changed or
 * notified.
 */
package app.avatar;

import com.meldedor.videocall.lib_commons.model.MeItem;

public final class RedDotUpdater implements Runnable {
    public final MeFragment fragment;
    public final int picResId;
    public final boolean showRed;

    @Override
    public final void run() {
        int index = 0;
        for (Object item : this.fragment.getMenuAdapter().getData()) {
            int next = index + 1;
            // The index turns negative only after wrapping past Integer.MAX_VALUE, and that case
            // is reported as an overflow.
            if (index < 0) {
                app.util.AppUtils.throwIndexOverflow();
                throw null;
            }
            // Every entry in the adapter data is expected to be a MeItem, and any other type fails
            // here with a ClassCastException.
            MeItem meItem = (MeItem) item;
            if (meItem.getPicResId() == this.picResId) {
                meItem.setShowRed(this.showRed);
                this.fragment.getMenuAdapter().notifyItemChanged(index);
                // The loop stops at the first match, so later entries with the same id keep their
                // old flag.
                return;
            }
            index = next;
        }
    }

    public RedDotUpdater(int picResId, MeFragment meFragment, boolean showRed) {
        this.fragment = meFragment;
        this.picResId = picResId;
        this.showRed = showRed;
    }
}
