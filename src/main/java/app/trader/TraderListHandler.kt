/*
 * Handles the result of a trader list request: on a refresh that returns a model, it appends the
 * returned traders to the adapter and logs an event when the list is non-empty. It then sets the
 * empty-state text from the refresh flag and whether any traders exist. Finally it shows
 * contentLayout only while the trader list is empty or the adapter is absent. decodeText is the
 * same character rotation used to build the event name.
 */
package app.trader

import app.telemetry3.UiUtils
import app.upload.ViewStyles
import app.util.AppUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.pay.PaymentFragment
import com.meldedor.videocall.lib_commons.model.TraderModel
import unnamed.ImageCaptureHelper

class TraderListHandler(private val owner: PaymentFragment) : Function2<Boolean?, TraderModel?, Unit> {
    override fun invoke(isRefresh: Boolean?, traderModel: TraderModel?) {
        // A null isRefresh throws here, which also smart-casts it to Boolean for the checks below.
        if (isRefresh!! && traderModel != null) {
            owner.traderAdapter?.traders?.addAll(traderModel.list)
            owner.traderAdapter?.notifyDataSetChanged()
            if (!owner.traderAdapter?.traders.isNullOrEmpty()) {
                AppUtils.logDefaultEvent(decodeText("ujqy"))
            }
        }

        if (!isRefresh) {
            // A non-refresh call always sets this text, whatever the list holds.
            owner.binding.emptyText.text = ViewStyles.getString3(R.string.hzf)
        } else {
            if (owner.traderAdapter?.traders.isNullOrEmpty()) {
                owner.binding.emptyText.text = ViewStyles.getString3(R.string.hu3)
            }
        }

        // Visible exactly when the adapter, its list, or the list contents are missing.
        UiUtils.setVisibleOrGone(owner.binding.contentLayout, owner.traderAdapter?.traders.isNullOrEmpty())
    }
}

// Decodes an obfuscated string by rotating its printable ASCII characters.
private fun decodeText(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
