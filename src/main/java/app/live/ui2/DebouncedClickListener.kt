/*
 * Handles a submit tap by blocking the button and hiding the keyboard. It then copies the input
 * into the preview or status view, depending on the holder's current mode, and unblocks the button
 * 600 ms later.
 */
package app.live.ui2

import android.view.View
import android.widget.TextView
import app.ui4.getString2
import app.util.AppUtils
import com.meldedor.videocall.R

class DebouncedClickListener(private val clickedView: TextView, private val panel: RoomInputHolder) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Because the button stays unclickable until ReenableClick runs, a second tap within those
        // 600 ms does nothing.
        clickedView.isClickable = false
        val holder = panel
        val owner = holder.activity
        AppUtils.hideKeyboard(owner, holder.inputField)
        // A mode matching neither string skips the copy but still gets the delayed re-enable.
        val mode = holder.currentMode
        if (mode == getString2(R.string.hvk)) {
            val tb = holder.previewText
            tb.text = holder.inputField.text
        } else if (mode == getString2(R.string.h7j)) {
            val text = holder.inputField.text.toString()
            holder.showStatus(text)
        }
        // Re-enable the view after a short delay to avoid repeated clicks.
        clickedView.postDelayed(ReenableClick(clickedView), 600L)
    }

    class ReenableClick(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
