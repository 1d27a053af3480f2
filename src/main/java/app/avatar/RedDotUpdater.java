package app.avatar;

import com.meldedor.videocall.lib_commons.model.MeItem;

/**
 * Runnable that finds the first menu entry of the MeFragment's menu adapter whose picture resource
 * id matches picResId, sets its red-dot flag to showRed and tells the adapter to redraw only that
 * row.
 */
public final class RedDotUpdater implements Runnable {
    public final MeFragment adapter;
    public final int picResId;
    public final boolean showRed;

    @Override
    public final void run() {
        int i = 0;
        for (Object item : this.adapter.getMenuAdapter().getData()) {
            int i2 = i + 1;
            // Guards the running index against int overflow, which would make the position passed
            // to notifyItemChanged invalid.
            if (i < 0) {
                app.util.AppUtils.throwIndexOverflow();
                throw null;
            }
            MeItem meItem = (MeItem) item;
            // Only the first match is changed before returning; if no entry matches, nothing is
            // changed and no row is refreshed.
            if (meItem.getPicResId() == this.picResId) {
                meItem.setShowRed(this.showRed);
                this.adapter.getMenuAdapter().notifyItemChanged(i);
                return;
            }
            i = i2;
        }
    }

    public RedDotUpdater(int i, MeFragment meFragment, boolean z) {
        this.adapter = meFragment;
        this.picResId = i;
        this.showRed = z;
    }
}
