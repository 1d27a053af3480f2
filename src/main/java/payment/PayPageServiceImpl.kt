package payment

import android.app.Activity
import androidx.activity.ComponentActivity
import app.pay.PayManager
import com.meldedor.lib.appjoint.AppJoint

/**
 * The AppJoint implementation of [PayPageService]: a shown pay page attaches its activity to the
 * pay channel through the [PayManager] service, as the full pay page (PaymentActivity) and the pay
 * result dialog (PayDialogFragment) do when they show; PaymentFragment's dismissPayFlow releases it.
 */
class PayPageServiceImpl : PayPageService {
    override fun onPageShow(activity: Activity) {
        // The pay channel follows an AndroidX activity's lifecycle; the pay pages' hosts all are one.
        val page = activity as? ComponentActivity ?: return
        val payManager = AppJoint.service(PayManager::class.java)
            ?: throw IllegalStateException("Need impl ${PayManager::class.java.name} interface")
        payManager.initPay(page)
    }
}
