package app.live.ui2

import android.view.View
import android.widget.TextView
import app.crypto.StringTable

/**
 * Tap on ChatInputDialog's name label under the cover: does what a tap on the cover does
 * (CallControlClickListener): opens the picture selector and reports it, for a type 2 room while
 * nothing is loading.
 */
class NameClickListener(view: TextView, val host: ChatInputDialog) : View.OnClickListener {

    val view: View = view

    override fun onClick(v: View?) {
        // Taps are locked for 600 ms, like the dialog's other listeners.
        view.isClickable = false
        if (!host.flagState) {
            val config = host.mediaState
            if (config != null && config.roomType == 2) {
                host.openPictureSelector()
                host.reportEvent(StringTable.MediaHelper.decodeText("eqxgt"), StringTable.MediaHelper.decodeText("enkem"))
            }
        }
        view.postDelayed(InputClickListener.ReEnableClickRunnable(view), 600L)
    }
}
