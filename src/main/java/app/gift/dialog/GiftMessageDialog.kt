/*
 * Shows a full-width dialog anchored to the bottom, whose text comes from a fragment argument. It
 * logs an event when shown and, when the confirm button is pressed, logs two more and closes.
 * getBinding inflates the layout and binds this fragment to it. setupViews and setupListeners read
 * binding with !!, so they must run after getBinding.
 */
package app.gift.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.crypto.MediaHelper
import app.databinding2.GiftMessageBinding
import app.live.model.EventTag
import app.live3.EventMessage
import app.log.Reporter
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import app.ui4.setSafeClickListener
import app.util.AppUtils
import unnamed.ShiftMath

internal class GiftMessageDialog : BaseDialogFragment() {
    private var binding: GiftMessageBinding? = null
    /**
     * Read once, on first use. It is null when the fragment has no arguments; otherwise it is the
     * stored string or the decoded default.
     */
    private val message by UiUtils.lazyNone {
        arguments?.getString(MediaHelper.decodeText("iwkfgaeqpvgpv"), MediaHelper.decodeText(""))
    }

    companion object {
        const val DEFAULT_FLAG = 0x00000000
    }

    override fun getBinding(): ViewDataBinding? {
        binding = GiftMessageBinding.inflate(layoutInflater)
        binding?.callInfo = this
        return binding
    }

    override fun setupViews() {
        AppUtils.logDataEvent(decodeShifted("ujqy"))
        binding!!.messageText.setText(message)
    }

    override fun setupListeners() {

        binding!!.confirmButton.setSafeClickListener {
            AppUtils.logDataEvent(MediaHelper.decodeText("enkem"))
            // Both events are sent before dismiss, so each confirm tap reports both.
            Reporter.log(EventMessage(8216, EventTag(MediaHelper.decodeText("tqqoaujqyaiwkfg"))))
            dismiss()
        }
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity() = Gravity.BOTTOM
    override fun getDimAmount() = 0.6f

    // Undoes the rotation over printable ASCII used for the embedded keys.
    private fun decodeShifted(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33 to 127 are rotated; spaces, control characters and non-ASCII
            // characters are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ShiftMath.addMod(code, -33, -2, 94)
                // A negative result is wrapped by adding 94: for example, -5 becomes 89, and
                // adding 33 below gives 122.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }
}
