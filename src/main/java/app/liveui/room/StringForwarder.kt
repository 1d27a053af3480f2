package app.liveui.room

import app.pay.page.PayCodeActivity

/** Lambda that forwards the text to activity.showToast. */
class StringForwarder(private val activity: PayCodeActivity) : (String) -> Unit {
    /**
     * Passes the text through unchanged.
     */
    override fun invoke(msg: String) { activity.showToast(msg) }
}
