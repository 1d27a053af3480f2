package listeners

import android.view.View

/** The telegram entry of ComInfoJsImp's share sheet: shares through [share] on that channel. */
class ShareOptionClick(private val view: View, private val share: (String) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        share("telegram")
    }
}
