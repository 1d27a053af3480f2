/*
 * Handles confirm clicks on the input panel, with the behaviour chosen by the host's mode.
 */
package app.live.ui2

import android.view.View
import android.widget.TextView
import app.ui4.ToastUtil
import app.ui4.getString2
import app.util.AppUtils
import com.meldedor.videocall.R

class InputClickListener(view: TextView, val host: ChatInputDialog) : View.OnClickListener {

    val view: View = view

    class ReEnableClickRunnable(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    /**
     * The view becomes unclickable at once and ReEnableClickRunnable makes it clickable again 600
     * ms later, so repeated taps within that window are ignored.
     */
    override fun onClick(v: View?) {
            view.isClickable = false
            if (host.mode == getString2(R.string.hvk)) {
                // In the hvk mode, blank or whitespace-only input is rejected with a toast and the
                // keyboard stays open. Otherwise the text becomes the title.
                if (host.inputField.text.toString().trim().isEmpty()) {
                    ToastUtil.showShortToast(getString2(R.string.q_1))
                } else {
                    host.titleView.text = host.inputField.text
                    AppUtils.hideKeyboard(host.activity!!, host.inputField)
                }
            } else {
                // The h7j mode pushes the text into the counter display, and any other mode only
                // hides the keyboard.
                if (host.mode == getString2(R.string.h7j)) {
                    host.updateCounter(host.inputField.text.toString())
                    AppUtils.hideKeyboard(host.activity!!, host.inputField)
                } else {
                    AppUtils.hideKeyboard(host.activity!!, host.inputField)
                }
            }

            view.postDelayed(ReEnableClickRunnable(view), 600L)

    }
}
