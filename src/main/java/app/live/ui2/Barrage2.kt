package app.live.ui2

import android.view.View
import android.widget.TextView
import app.ui4.getString2
import app.util.AppUtils
import com.meldedor.videocall.R

/**
 * Tap on ChatInputDialog's text body: opens the input in the body mode (R.string.h7j, the mode
 * InputClickListener submits through updateCounter) with the current text, and shows the keyboard.
 */
class Barrage2(view: TextView, val host: ChatInputDialog) : View.OnClickListener {

    val view: View = view

    override fun onClick(v: View?) {
        // Taps are locked for 600 ms, like the dialog's other listeners.
        view.isClickable = false
        host.setInputText(getString2(R.string.h7j), host.contentView.text.toString(), true)
        AppUtils.showKeyboard(host.activity, host.inputField)
        view.postDelayed(InputClickListener.ReEnableClickRunnable(view), 600L)
    }
}
