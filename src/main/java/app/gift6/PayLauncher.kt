package app.gift6

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.game.web.PayActivity
import app.pay.PayManager
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.PayExtraInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Opens the pay entry ([PayActivity]) for a scene and the user it concerns. What the pay page
 * then does is the payment service's; a payment is never taken for granted here.
 */
object PayLauncher {
    /** Set while the pay entry is being opened, so a call is not started at the same time. */
    @JvmField val isStarting = AtomicBoolean(false)

    /** Opens the pay entry for [scene], about [targetUid], with [extraInfo]. */
    @JvmStatic
    @JvmOverloads
    fun startPay(context: Context, scene: EventScene?, targetUid: String?, extraInfo: PayExtraInfo? = null) {
        val intent = Intent(context, PayActivity::class.java)
            .putExtra("pay_scene", scene)
            .putExtra("pay_target_uid", targetUid)
        if (extraInfo != null) intent.putExtra("pay_extra_info", extraInfo)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun start(context: Context, scene: EventScene?, targetUid: String?) = startPay(context, scene, targetUid)

    @JvmStatic
    fun startPayDefault(context: Context, scene: EventScene?, targetUid: String?) = startPay(context, scene, targetUid)

    /** Opens the pay entry from a VIP or pay prompt ([mode] says which prompt). */
    @JvmStatic
    fun startVipOrPay(context: Context, mode: String?, scene: EventScene?, targetUid: String?) =
        startPay(context, scene, targetUid)

    @JvmStatic
    fun launch(context: Context, mode: String?, scene: EventScene?, targetUid: String?) =
        startPay(context, scene, targetUid)

    /**
     * Opens the pay entry and answers whether the user paid: without a payment result from the
     * payment service that is false.
     */
    @JvmStatic
    suspend fun startPayCoroutine(context: Context, scene: EventScene?, targetUid: String?, extraInfo: PayExtraInfo?): Boolean {
        startPay(context, scene, targetUid, extraInfo)
        return false
    }

    /** Shows the pay page of [activity] through the registered payment service, if there is one. */
    @JvmStatic
    fun showPayFragment(activity: Activity, scene: EventScene?, targetUid: String?, extraInfo: PayExtraInfo?) {
        AppJoint.service(PayManager::class.java)?.startPay(activity, scene, targetUid ?: "", extraInfo)
    }
}
