/*
 * Implements a footer row's click as a Kotlin function type, so an instance can be passed wherever
 * (View) -> Unit is expected. When the adapter's current user is not a trader and NetworkState is
 * not active, it reads the row index from the root layout's tag. It then opens that trader's
 * profile on the Trader tab and logs an event carrying the trader's uid.
 */
package app.chat.list

import android.view.View
import app.monitor.NetworkState
import app.gift6.LiveTabType
import app.ui.binding.AbstractFooterBinding
import app.util.AppUtils
import app.crypto.MediaHelper
import app.profile.ProfileLauncher

class TraderClickListener(val viewHolder: AbstractFooterBinding, val adapter: TraderAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        // A null current user counts as not a trader.
        val isTraderCurrent = adapter.currentUser?.isTrader ?: false
        if (!isTraderCurrent) {
            if (!NetworkState.Holder.instance.isActive()) {
                // The root layout's tag must already hold an Int, or the cast throws. Indices at
                // or past the list size are ignored.
                val index: Int = viewHolder.rootLayout.tag as Int
                if (adapter.traders.size>index) {
                    val item = adapter.traders.get(index)
                    ProfileLauncher.open(
                        adapter.context,
                        item.uid,
                        LiveTabType.Trader,
                        null,
                        null,
                        null
                    )
                    AppUtils.logDefaultEvent(
                        MediaHelper.decode("enkem"),
                        MediaHelper.decode("rgtuqpcn"),
                        item.uid
                    )
                }
            }
        }
    }
}
