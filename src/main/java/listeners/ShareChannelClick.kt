package listeners

import android.view.View

/** The whatsapp entry of ComInfoJsImp's share sheet: shares through [share] on that channel. */
class ShareChannelClick(private val view: View, private val share: (String) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        share("whatsapp")
    }
}
