package app.trader

import android.content.DialogInterface
import android.view.KeyEvent
import com.meldedor.videocall.internal.activity.pay.PaymentFragment

/**
 * Back key on the payment dialog: handled like a tap outside the panel (PaymentFragment.onPayClick, which
 * returns from the trader list, closes or shows the retain dialog). Only ACTION_UP acts, so a press acts once.
 */
class BackKeyListener(private val fragment: PaymentFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) fragment.onPayClick()
        return true
    }
}
