package app.chat3

import android.content.Context
import app.gift6.PayLauncher
import com.meldedor.videocall.lib_commons.model.pay.EventScene

/** Opens the VIP purchase from the private chat's VIP-entry dialog, about the peer [uid]. */
object VipEntryAction : (Context, String?) -> Unit {
    override fun invoke(context: Context, uid: String?) {
        PayLauncher.startPay(context, EventScene.ChatVip, uid)
    }
}
