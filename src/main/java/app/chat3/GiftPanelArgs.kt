package app.chat3

import android.os.Bundle

/**
 * Builds the arguments GiftPanelFragment is added with (CallChatFragment, VoiceCallPanel,
 * ShowFragmentAction). The panel reads no arguments, so the bundle carries none; the callers'
 * values are kept as given.
 */
class GiftPanelArgs(vararg val values: Any?) : () -> Bundle? {
    override fun invoke(): Bundle? = Bundle()
}
