/*
 * Puts each received message into the activity's subtitle text, replacing the text it held before.
 */
package app.liveui.room

import app.pay.page.PayCodeActivity

/** Lambda that sets binding.subtitleText text. */
class TextUpdater(private val activity: PayCodeActivity) : (String) -> Unit {
    override fun invoke(msg: String) {
        activity.binding.subtitleText.setText(msg)
    }
}
