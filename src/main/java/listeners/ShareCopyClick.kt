package listeners

import android.view.View

/** The copy entry of ComInfoJsImp's share sheet: runs [copy] (copies the link and reports it). */
class ShareCopyClick(private val view: View, private val copy: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        copy()
    }
}
