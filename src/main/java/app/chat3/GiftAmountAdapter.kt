package app.chat3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftCountGear

/**
 * The amount list of a gift panel: one row per GiftCountGear. selectedPosition is the chosen row
 * (it starts at GiftPanelFragment.INITIAL_INDEX); CallbackDispatcher moves it on a click and
 * refreshes the list.
 */
class GiftAmountAdapter(@JvmField val items: MutableList<GiftCountGear> = ArrayList()) :
    BaseQuickAdapter<GiftCountGear, BaseViewHolder>(R.layout.item_gift_amount, items) {

    @JvmField
    var selectedPosition: Int = GiftPanelFragment.INITIAL_INDEX

    override fun convert(helper: BaseViewHolder, item: GiftCountGear) {
        helper.setText(R.id.giftAmountText, item.amount.toString())
        helper.itemView.isSelected = helper.adapterPosition == selectedPosition
    }
}
