package app.liveui.room

import app.pay.page.PayCodeActivity

/** Lambda that calls activity.finish() when the value is true. */
class FinishOnTrue(private val activity: PayCodeActivity) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // A false value leaves the activity open, and nothing is reset.
        if (ok) activity.finish()
    }
}
