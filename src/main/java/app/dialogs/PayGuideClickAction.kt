/*
 * Opens the payment screen for the pay guide scene with the resolved network state, then dismisses
 * the guide dialog.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.gift6.PayLauncher
import app.main.MainActivity
import app.monitor.NetworkState
import com.meldedor.videocall.lib_commons.model.pay.EventScene

class PayGuideClickAction(activity: MainActivity, val dialog: Dialog) : (View) -> Unit {
    /**
     * Stored as a plain Activity although the constructor requires MainActivity.
     */
    val activity: Activity = activity

    override fun invoke(v: View) {
        val context = EventScene.PayActGuide
        NetworkState.Holder.instance
        val netState = NetworkState.resolveStateText("")
        PayLauncher.startPayDefault(activity, context, netState)
        dialog.dismiss()
    }
}
