/*
 * Offers to send a gift described by the fragment arguments in a bottom-anchored dialog, and
 * reports what the user did. getBinding binds the layout to this fragment, and setupViews then
 * puts the gift into giftState, sets the title text and reports a shown event. Tapping timeText
 * clears shouldReport, then dismisses; when a gift is present it first logs a send event and a
 * detailed gift message. Any other exit leaves shouldReport set, so onDestroyView reports a close
 * event instead.
 */
package app.gift.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.databinding2.CallBaseBinding
import app.live.feature.TaggedEntry
import app.analytics.EventSender
import app.live.model.GiftOverlay
import app.livedata.ObservableLiveData
import app.log.Reporter
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import app.ui4.setSafeClickListener
import com.meldedor.videocall.data.model.gift.Gift
import com.meldedor.videocall.lib_commons.model.GiftInfo
import unnamed.ShiftMath

internal class GiftSendDialog : BaseDialogFragment() {

    private var binding: CallBaseBinding? = null

    /**
     * Bundle.getInt returns 0 for a missing key, so -1 appears only when the fragment has no
     * arguments at all.
     */
    private val amount by lazy {
        arguments?.getInt(decodeShifted("tqqoav{rg"))?:-1
    }

    @get:JvmName("tagValue")
    private val tag by lazy {
        arguments?.getString(MediaHelper.decodeText("mg{ankxgakf"), MediaHelper.decodeText(""))
    }

    private val sourceName by lazy {
        arguments?.getString(MediaHelper.decodeText("uqwteg"), MediaHelper.decodeText(""))
    }

    private val recipientName by lazy {
        arguments?.getString(MediaHelper.decodeText("cpejqtawkf"), MediaHelper.decodeText(""))
    }

    private val senderName by lazy {
        arguments?.getString(MediaHelper.decodeText("cpejqtapkempcog"), MediaHelper.decodeText(""))
    }

    val gift: Gift? by lazy {
        // Null when the arguments or the entry are missing, or when the stored value is not a
        // Gift; the send path checks for this.
        arguments?.getParcelable<Gift>(decodeShifted("htggaikhv")) as? Gift
    }

    private val title by UiUtils.lazyNone {
        arguments?.getString(MediaHelper.decodeText("iwkfgaeqpvgpv"), MediaHelper.decodeText(""))
    }

    /**
     * Starts null and is filled in setupViews, so the layout sees the gift only after the views
     * are set up.
     */
    private val giftState = ObservableLiveData<Gift?>(null)

    /**
     * Stays true until the send tap runs and decides whether onDestroyView reports a close event.
     */
    private var shouldReport: Boolean = true

    override fun getBinding(): ViewDataBinding? {
        binding = CallBaseBinding.inflate(layoutInflater)
        binding?.setCallInfo(this)
        return binding
    }

    override fun setupViews() {
        giftState.value = gift
        val type = decodeShifted("ujqy")
        val entry = EventReporter2(MediaHelper.decodeText("ugpfaikhvaiwkfg"))
        EventSender.putAndReport("v{rg", entry, type, entry, false, 3)
        binding!!.nameText.setText(title)
    }

    override fun setupListeners() {
        // Closing here leaves shouldReport true, so the close event is reported when the view is
        // destroyed.
        binding!!.avatarImage.setSafeClickListener {
            dismiss()
        }
        binding!!.timeText.setSafeClickListener {
            // Cleared before dismiss so that the later onDestroyView does not also report a close
            // for this send.
            shouldReport = false
            if (gift != null) {
                val entry = EventReporter2(MediaHelper.decodeText("ugpfaikhvaiwkfg"))
                entry.putParam(MediaHelper.decodeText("v{rg"), MediaHelper.decodeText("ugpf"))
                EventReporter2.sendDefault(entry, false, 3)
                // Each missing argument or gift field falls back to a decoded default string, or
                // to 0 for the coin count, so the message is still built from partial arguments.
                Reporter.log(
                    TaggedEntry(
                        4180,
                        GiftOverlay(
                            null,
                            MediaHelper.decodeText("nkxg"),
                            recipientName?:MediaHelper.decodeText(""),
                            MediaHelper.decodeText(""),
                            senderName?:MediaHelper.decodeText(""),
                            amount,
                            GiftInfo(
                                iconUrl = gift?.giftIcon?:MediaHelper.decodeText(""),
                                giftName = gift?.giftName?:MediaHelper.decodeText(""),
                                giftId = gift?.giftId?:MediaHelper.decodeText(""),
                                displayCoins = gift?.giftDisplayCoins?:0
                            ),
                            gift?.giftType?:MediaHelper.decodeText(""),
                            MediaHelper.decodeText("6"),
                            1,
                            sourceName,
                            null,
                            null,
                            MediaHelper.decodeText("ukping"),
                            1,
                            MediaHelper.decodeText("ikhvaiwkfg")
                        )
                    )
                )
            }
            // Runs whether or not a gift was present, so a tap with no gift closes without any
            // report.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Covers every way the view is torn down except the send tap, including the avatar tap.
        if (shouldReport) {
            val type = decodeShifted("enqug")
            val entry = EventReporter2(MediaHelper.decodeText("ugpfaikhvaiwkfg"))
            EventSender.putAndReport("v{rg", entry, type, entry, false, 3)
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
            // Codes 33 to 127 are rotated within a cycle of 94; all other characters are copied
            // unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ShiftMath.addMod(code, -33, -2, 94)
                // Wraps a negative result into range: for example, -10 becomes 84, and adding 33
                // gives 117.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    companion object {
        const val DEFAULT_FLAG = 0x00000000
    }
}
