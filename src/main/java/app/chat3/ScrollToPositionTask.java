/*
 * Runnable that selects a row of a gift panel's amount list by replaying a click on that row.
 */
package app.chat3;

import java.util.List;

public final class ScrollToPositionTask implements Runnable {
    public final GiftPanelFragment giftPanel;
    public final int position;

    public ScrollToPositionTask(GiftPanelFragment giftPanel, int position) {
        this.giftPanel = giftPanel;
        this.position = position;
    }

    @Override
    public final void run() {
        GiftPanelFragment fragment = this.giftPanel;
        List data = fragment.getAmountAdapter().getData();
        int lastIndex = (data != null ? data.size() : 0) - 1;
        // Clamps the requested position to the last index. For example, position 7 with 5 items
        // gives 4. With no data it gives -1 or less, which the range check in CallbackDispatcher
        // then rejects.
        int safePosition = Math.min(this.position, lastIndex);
        if (safePosition < (lastIndex + 1)) {
            // Selecting the row is what a click on it does (CallbackDispatcher).
            new CallbackDispatcher(fragment).onItemClick(fragment.getAmountAdapter(), null, safePosition);
        }
    }
}
