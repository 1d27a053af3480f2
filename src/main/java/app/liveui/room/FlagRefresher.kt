package app.liveui.room

import app.pay.page.PayCodeActivity

/** Lambda that updates flag + refresh UI. */
class FlagRefresher(private val activity: PayCodeActivity) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // The flag is set first so that updateSendButtonState reads the new value.
        activity.sendEnabled = flag
        activity.updateSendButtonState()
    }
}
