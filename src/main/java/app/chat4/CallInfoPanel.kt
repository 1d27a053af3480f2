package app.chat4

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.meldedor.videocall.R

/**
 * The private chat's call-rate panel: the rate text (R.id.j1s, the chat's price text) and the
 * panel's click action (ClickDispatcher kind 17 opens the video call).
 */
class CallInfoPanel(val root: View?, val lifecycle: Lifecycle, private val clickAction: View.OnClickListener) {
    val rateText: TextView? = root?.findViewById(R.id.j1s)

    init {
        rateText?.setOnClickListener(clickAction)
    }

    fun setVisible(visible: Boolean) {
        rateText?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
