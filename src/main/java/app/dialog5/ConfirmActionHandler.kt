/*
 * When invoked (its argument is ignored), logs a tagged entry, shows a toast, closes the owner's
 * dialog, and opens TaskProgressDialog for the owner's anchor id. It then reports an analytics
 * event carrying owner.msg and dismisses the owner.
 */
package app.dialog5

import app.log.Reporter
import app.ui4.ToastUtil
import app.live.feature.TaggedEntry
import app.analytics.EventReporter2
import app.util.AppUtils
import com.meldedor.videocall.R

class ConfirmActionHandler(private val owner: LiveRoomPayFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        Reporter.log(TaggedEntry(4169, 2))
        ToastUtil.show(
            R.string.h8g
        )
        owner.dialog?.dismiss()
        // Reads owner.activity before the owner.dismiss() at the end of this method.
        TaskProgressDialog.show(
            owner.activity,
            owner.anchorId
        )
        val from = owner.msg
        val event = EventReporter2(AppUtils.decode("ogodgtalqkp"))
        event.putParam(AppUtils.decode("htqo"), from)
        event.send()
        owner.dismiss()
    }
}
