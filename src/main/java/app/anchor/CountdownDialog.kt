/*
 * Shows a bottom sheet 230 dp tall whose look and actions depend on the shared companion value
 * dialogMode. Mode 3 uses one background and text colour and the other modes use another, while
 * mode 5 also runs a countdown from the activity-scoped CountdownController and switches to the
 * mode 3 look when it starts. The help icon opens a confirmation that runs ConfirmAction in mode 3
 * and otherwise calls LiveApi.endConnect. The status text shows a toast in modes 3 and 5 and calls
 * pkAgainConnect in mode 4. The sheet closes when endedFlag becomes true, when the countdown
 * completes, or on certain CommandMessage codes, and onDismiss cancels the countdown and closes
 * any open confirmation.
 */
package app.anchor

import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.analytics.EventReporter2
import app.browse.CountdownController
import app.common.CommonExt
import app.helpers.AppHelper
import app.helpers.AppScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineStart
import app.http.FormBodies
import app.live.room4.LiveApi
import app.live3.CommandMessage
import app.log.Untracked
import app.net3.ServiceFactory
import app.pk.PkStateCmd
import app.flow.toFlowWrapper
import app.telemetry3.ViewUtils
import unnamed.CharShift
import app.dialog.callback.clearListener
import app.ui.base.BaseDialogFragment
import app.ui4.ToastUtil
import app.ui4.countdownTicks
import app.ui4.getColor
import app.ui4.getString2
import utils.CommonUtils
import com.meldedor.videocall.R
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Restores a literal that is stored with shifted character codes.
 */
private fun decodeShifted(encoded: String): String {
    // Only codes 33 through 127 are remapped through CharShift.shiftMod with offset -33, step -2
    // and modulus 94, and a negative result is wrapped once by adding 94; other characters are
    // copied unchanged.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shiftMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

@Untracked
class CountdownDialog : BaseDialogFragment() {
    /**
     * Set only by startCountdown, so it stays null outside mode 5; onDismiss cancels it.
     */
    private var countdownTask: Job? = null
    /**
     * Holds the latest confirmation dialog so onDismiss can close it along with this sheet.
     */
    private var activeDialog: Dialog? = null
    /**
     * The view model is scoped to the activity, so endedFlag and countdown are shared with the host
     * and its other fragments.
     */
    private val viewModelDelegate = activityViewModels<CountdownController>()
    /**
     * Looked up in setupViews; they stay null if contentView is null, and every later use is
     * null-safe.
     */
    private var statusText: TextView? = null
    private var messageText: TextView? = null
    private var helpIcon: ImageView? = null

    override fun getLayoutRes(): Int = R.layout.dg9

    override fun setupViews() {
        helpIcon = contentView?.findViewById(R.id.jh8)
        statusText = contentView?.findViewById(R.id.kr3)
        messageText = contentView?.findViewById(R.id.krb)
        if (dialogMode == 3) {
            statusText?.setBackgroundResource(R.mipmap.np8)
            statusText?.setTextColor(getColor(R.color.csw))
        } else {
            statusText?.setBackgroundResource(R.mipmap.np1)
            statusText?.setTextColor(getColor(R.color.ae0))
        }
        val spannable = SpannableStringBuilder(getString2(R.string.q6w).format(suffixText))
        // The span colours the last suffixText.length characters. For example, a suffix of length
        // 3 colours the final 3 characters, which matches the suffix only when the format string
        // ends with it.
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.cre)),
            spannable.length - suffixText.length,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        messageText?.text = spannable
        // Mode 5 starts its countdown as soon as the views exist.
        if (dialogMode == 5) startCountdown()
    }

    override fun onContentReady() {
        viewModelDelegate.value.endedFlag.observe(this) {
            // Because the view model is shared with the activity, another screen setting endedFlag
            // to true closes this sheet.
            if (it as Boolean) dismiss()
        }
    }

    override fun setupListeners() {
        val icon = helpIcon
        icon?.setOnClickListener {
            // The click is disabled for 600 ms to block rapid repeat taps.
            icon.isClickable = false
            if (dialogMode == 3) {
                activeDialog = CommonUtils.showConfirmDialog(
                    requireActivity(),
                    getString2(R.string.q6v),
                    ConfirmAction(this)
                )
            } else {
                activeDialog = CommonUtils.showConfirmDialog(
                    requireActivity(),
                    getString2(R.string.q6s)
                ) {
                    // The end request is observed in AppScope.get() rather than in this fragment's
                    // lifecycle, and EndConnectSuccessAction handles its data.
                    val request = ServiceFactory.createService(LiveApi::class.java, true, true)
                        .endConnect(
                            FormBodies.formBody()
                        ).toFlowWrapper()
                    request.dataObserver.observe(null, EndConnectSuccessAction(this))
                    request.observeWithoutOwner(AppScope.get(), CoroutineStart.DEFAULT)
                    // An event is reported when the user confirms the end action.
                    val eventValue = decodeShifted("rmaenqug")
                    val event = EventReporter2(CommonExt.decode("swkvarm"))
                    event.putParam(CommonExt.decode("htqo"), eventValue)
                    event.send()
                }
            }
            activeDialog?.show()
            icon.postDelayed({ icon.isClickable = true }, 600L)
        }
        val status = statusText
        status?.setOnClickListener {
            status.isClickable = false
            if (dialogMode == 3) {
                ToastUtil.showShortToast(getString(R.string.q_8))
            } else if (dialogMode == 5) {
                ToastUtil.showShortToast(getString(R.string.q_l))
            } else if (dialogMode == 4) {
                // In mode 4 the request is bound to viewLifecycleOwner, and failures go to
                // PkAgainFailureAction; other modes not listed do nothing on click.
                val request = ServiceFactory.createService(LiveApi::class.java, true, true)
                    .pkAgainConnect(
                        FormBodies.formBody()
                    ).toFlowWrapper()
                request.dataObserver.observe(this, PkAgainSuccessAction(this))
                request.eventObserver.observe(null, PkAgainFailureAction)
                request.observeWithOwner(viewLifecycleOwner, CoroutineStart.DEFAULT)
                clearListener(request)
            }
            status.postDelayed({ status.isClickable = true }, 600L)
        }
    }

    fun startCountdown() {
        // The countdown starts from the shared countdown value, or 0 when it is unset.
        val initialSeconds = viewModelDelegate.value.countdown.value ?: 0
        statusText?.setBackgroundResource(R.mipmap.np8)
        statusText?.setTextColor(getColor(R.color.csw))
        // For example, with a shared countdown of 30 the ticks start from 30; each tick writes its
        // seconds value into R.string.q8_, and onComplete dismisses the sheet.
        countdownTask = countdownTicks(
            totalSeconds = initialSeconds,
            scope = viewLifecycleOwner.lifecycleScope,
            onEachTick = { seconds ->
                statusText?.text = String.format(getString(R.string.q8_), seconds)
            },
            onComplete = { dismiss() }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here stops the countdown from updating statusText or calling dismiss after
        // the sheet has closed.
        countdownTask?.cancel(null)
        activeDialog?.dismiss()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(k: CommandMessage) {
        // Codes 8205 and 69637 always dismiss; 69636 dismisses, after a toast, only when its data
        // is a PkStateCmd with result 3; any other payload or code is ignored.
        when (k.code) {
            8205 -> {
                dismiss()
            }

            69636 -> {
                val pkStateMessage = k.data as? PkStateCmd
                pkStateMessage?.takeIf { it.result == 3 }?.let {
                    ToastUtil.showShortToast(getString(R.string.q_c))
                    dismiss()
                }
            }

            69637 -> {
                dismiss()
            }

            else -> {
                // No action needed
            }
        }
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The height is fixed at 230 dp rather than wrapping its content.
     */
    override fun getHeight() = ViewUtils.dp(230).toInt()

    override fun getDimAmount() = 0f

    companion object {
        /**
         * Both values are static and shared by every instance. setupViews and the click handlers
         * read them, so they must be assigned before the sheet is shown.
         */
        var suffixText: String = ""
        var dialogMode: Int = 0
    }
}
