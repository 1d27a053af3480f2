/*
 * Handles a click in a gift panel's amount list by making the clicked row the selected amount.
 */
package app.chat3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.meldedor.videocall.lib_commons.model.GiftCountGear;

/**
 * The amount list click of a gift panel; target is that GiftPanelFragment (cast unchecked, so a
 * target of another type throws ClassCastException).
 */
public final class CallbackDispatcher implements BaseQuickAdapter.OnItemClickListener {
    public final Object target;

    public CallbackDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftPanelFragment giftPanelFragment = (GiftPanelFragment) this.target;
        int initialIndex = GiftPanelFragment.INITIAL_INDEX;
        // Positions outside 0 to size-1 are ignored, so a negative or stale index never reaches
        // getItem.
        if (giftPanelFragment.getAmountAdapter().items.size() > position && position >= 0) {
            GiftCountGear giftCountGear = (GiftCountGear) giftPanelFragment.getAmountAdapter().getItem(position);
            // Clicking the row that is already selected does nothing. Otherwise the adapter's
            // selectedPosition and the fragment's selectedAmount change together, and the whole
            // list is redrawn so both the old and the new row repaint.
            if (giftCountGear != null && giftPanelFragment.getAmountAdapter().selectedPosition != position) {
                giftPanelFragment.getAmountAdapter().selectedPosition = position;
                giftPanelFragment.selectedAmount = giftCountGear.getAmount();
                giftPanelFragment.getAmountAdapter().notifyDataSetChanged();
            }
        }
    }
}
