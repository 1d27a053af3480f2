/*
 * Handles the result of a trader list load for PaymentActivity. On success it appends the loaded
 * traders to the adapter, shows any discount text and logs a show event. In every case it then
 * picks the empty-state text and sets the empty layout's visibility.
 */
package app.liveui.room

import android.view.View
import app.pay.page.PaymentActivity
import app.telemetry3.UiUtils
import app.ui4.getString2
import app.util.AppUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.TraderModel

/** Lambda that updates list/emptyView state. */
internal class ListStateUpdater(private val activity: PaymentActivity) : (Boolean, TraderModel?) -> Unit {
    override fun invoke(success: Boolean, model: TraderModel?) {
        if (success && model != null) {
            // Uses addAll, so each successful load adds to the traders already shown instead of
            // replacing them.
            activity.productAdapter?.let { it.traders.addAll(model.list); it.notifyDataSetChanged() }
            if (model.discount.isNotEmpty() && activity.binding.payContainer.visibility == View.VISIBLE) {
                activity.binding.tvDiscount.visibility = View.VISIBLE; activity.binding.tvDiscount.setText(model.discount)
            }
            if (activity.productAdapter?.traders?.isNotEmpty() == true && activity.binding.traderContainer.visibility == View.VISIBLE)
                AppUtils.logDefaultEvent("show")
        }
        // A failure always shows the hzf text; a success shows hu3 only when no traders are held.
        if (!success) activity.binding.tvEmptyTip.setText(getString2(R.string.hzf))
        else if (activity.productAdapter?.traders.isNullOrEmpty()) activity.binding.tvEmptyTip.setText(getString2(R.string.hu3))
        // The empty layout stays visible when the adapter is null or its list is empty, even after
        // a success.
        UiUtils.setVisibleOrGone(activity.binding.layoutEmpty, activity.productAdapter?.traders.isNullOrEmpty())
    }
}
