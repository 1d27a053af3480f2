/*
 * Hosts a call screen over a CallState model, with an upgrade button that opens a message dialog
 * and reports events about what the user does in it. onInit inflates the subclass's layoutId into
 * a container in the root view, and onFinish then finds the upgrade button and the chronometer and
 * wires the button's click handler. A click reports an event and replaces any open dialog with a
 * new one; callbacks passed to that dialog, and its cancel listener, each send further report
 * events. The dialog, upgradeButton and chronometer fields carry state between these steps, and
 * onDestroy stops the chronometer and dismisses the dialog.
 */
package app.videocall.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.analytics.EventReporter2
import app.call.state.CallState
import app.crypto.MediaHelper
import app.dialog6.MessageDialog
import app.analytics.params.ReportParams
import app.log.Reporter
import app.ui.base.BaseLifecycleHandler
import app.ui4.AppLog
import app.ui4.getString2
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ModHelper

// Decodes a string whose printable ASCII characters are rotated within the 94-character range.
private fun decodeRotated(encoded: String): String {
    // Builds a string of the same length, one character at a time: each character from 33 to 127
    // is moved to a 0-based offset, passed through ModHelper.addMod with -2 and 94, and moved back
    // by 33.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Characters outside 33..127, such as spaces, are copied unchanged, so spaces in the input
        // stay spaces in the result.
        if (code <= 127 && code >= 33) {
            var shifted = ModHelper.addMod(code, -33, -2, 94)
            // A negative result from addMod is raised by one period of 94 so the offset lands back
            // in range before 33 is added.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

abstract class BaseCallDialogFragment : BaseLifecycleHandler<CallState>() {

    /**
     * The dialog opened by the last upgrade click; each click dismisses it before replacing it,
     * and onDestroy dismisses it.
     */
    var dialog: Dialog? = null

    var upgradeButton: View? = null

    var chronometer: MyChronometer? = null

    val pending = AtomicBoolean(false)

    /**
     * Tag for every AppLog call made by this class and its listeners.
     */
    val logTag6 =
        decodeRotated("EqppgevEcnnEqorqpgpv");

    /** The call state and root view under the names the call screens read. */
    val callState: CallState? get() = model
    val rootView: View? get() = view

    /**
     * If the view is null, both lookups give null and no click listener is attached.
     */
    override fun onFinish() {
        super.onFinish()
        upgradeButton = this.view?.findViewById<View>(R.id.jge)
        chronometer = this.view?.findViewById<MyChronometer>(R.id.d2d)
        // The listener is given the button itself so that it can disable the button and later turn
        // it back on.
        upgradeButton?.setOnClickListener(BaseCallDialogFragment.UpgradeClickListener(upgradeButton!!, this))
    }

    class UpgradeClickListener(val button: View, val fragment: BaseCallDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            // The button is disabled before any work and turned back on 600 ms later, so repeated
            // taps in that window are not handled.
            button.isClickable = false
            AppLog.logInfo(
                fragment.logTag6,
                MediaHelper.decodeText(
                    "jcpi wr"
                )
            )
            if (fragment.view != null) {
                val context = fragment.view!!.context
                if (context != null) {
                    val action = MediaHelper.decodeText("ujqy")
                    // With no model the session id is null, and stateText becomes the text "null"
                    // because toString is called on a null value.
                    val sessionId = if (fragment.model !== null)
                        (fragment.model as CallState).callId
                    else null
                    val stateText =
                        (if (fragment.model !== null) (fragment.model as CallState).connectedState else null).toString()
                    val eventReporter = EventReporter2(
                        MediaHelper.decodeText(
                            "gpfaqhaecnn"
                        )
                    )
                    // Adds three key/value pairs (action, session id, connected state) to the
                    // event before it is sent.
                    ReportParams.putThreeEncodedPairs("v{rg", eventReporter, action, "ejcppgnakf", sessionId, "hcmgaecnn", stateText)
                    EventReporter2.sendDefault(eventReporter, false, 3)
                    // Any previous dialog is dismissed first, so the dialog field only refers to
                    // the one that is open.
                    if (fragment.dialog != null) fragment.dialog!!.dismiss()
                    // UpgradeDialogAction and CallEndedEventLogger are passed as callbacks; each
                    // sends its own report when the dialog invokes it.
                    fragment.dialog = MessageDialog.showMessage(
                        context,
                        getString2(R.string.q2b),
                        null,
                        UpgradeDialogAction(fragment = fragment),
                        0,
                        null,
                        CallEndedEventLogger(fragment),
                        752
                    )
                    // Canceling the dialog sends a report through DismissEventLogger.
                    fragment.dialog!!.setOnCancelListener(DismissEventLogger(fragment))
                }
            }
            // This is posted outside the view and context checks, so the button is turned back on
            // even when no dialog was shown.
            button.postDelayed(ResetClickableAction(button), 600)
        }

        class ResetClickableAction(val button: View) : Runnable {
            override fun run() {
                button.isClickable = true
            }
        }
    }

    /**
     * Sends the same kind of report as the click handler but with a different action value, and
     * reads the model only when it is invoked.
     */
    class CallEndedEventLogger(val fragment: BaseCallDialogFragment) : Function0<Unit> {
        override fun invoke() {
            val action = decodeRotated("ecpegn")
            val sessionId = if (fragment.model !== null)
                (fragment.model as CallState).callId
            else null
            val stateText =
                (if (fragment.model !== null) (fragment.model as CallState).connectedState else null).toString()
            val event = EventReporter2(
                MediaHelper.decodeText(
                    "gpfaqhaecnn"
                )
            )
            ReportParams.putThreeEncodedPairs("v{rg", event, action, "ejcppgnakf", sessionId, "hcmgaecnn", stateText)
            EventReporter2.sendDefault(event, false, 3)
        }
    }

    /**
     * Sends exactly the same event as CallEndedEventLogger, so the callback and a cancel are
     * reported the same way.
     */
    class DismissEventLogger(val fragment: BaseCallDialogFragment) :
        DialogInterface.OnCancelListener {

        override fun onCancel(dialogInterface: DialogInterface) {
            val action = decodeRotated("ecpegn")
            val sessionId =
                if (fragment.model != null) (fragment.model as CallState?)?.callId else null
            val stateText =
                (if (fragment.model != null) (fragment.model as CallState?)?.connectedState else null).toString()
            val event = EventReporter2(MediaHelper.decodeText("gpfaqhaecnn"))
            ReportParams.putThreeEncodedPairs("v{rg", event, action, "ejcppgnakf", sessionId, "hcmgaecnn", stateText)
            EventReporter2.sendDefault(event, false, 3)
        }
    }

    /**
     * Records the action through recordEvent, then sends two events: one with the call id, the
     * remote uid and the call tag id, and one in the same three-pair form the other listeners use.
     */
    class UpgradeDialogAction(val fragment: BaseCallDialogFragment) : Function0<Unit> {
        override fun invoke() {
            fragment.recordEvent(
                MediaHelper.decodeText("cnn"), MediaHelper.decodeText(
                    "jcpiwr"
                ), true
            )
            val event = EventReporter2(
                MediaHelper.decodeText(
                    "eqppgevajcpiwr"
                )
            )
            event.putParam(
                MediaHelper.decodeText("ejcvakf"),
                if (fragment.model !== null) (fragment.model as CallState).callId else null
            )
            event.putParam(
                MediaHelper.decodeText("vctigvawkf"),
                if (fragment.model !== null) (fragment.model as CallState).remoteUid else null
            )
            val tagKey = MediaHelper.decodeText("ecnnavciakf")
            val extraInfo: CallExtraInfo? = if (fragment.model !== null)
                (fragment.model as CallState).extraInfo
            else null
            // With no model or no extraInfo, the tag param is null.
            event.putParam(tagKey, extraInfo?.callTagId)
            EventReporter2.sendDefault(event, false, 3)
            val action = MediaHelper.decodeText("eqphkto")
            val sessionId = if (fragment.model !== null)
                (fragment.model as CallState).callId
            else null
            val stateText =
                (if (fragment.model !== null) (fragment.model as CallState).connectedState else null).toString()
            val eventLogger = EventReporter2(MediaHelper.decodeText("gpfaqhaecnn"))
            ReportParams.putThreeEncodedPairs("v{rg", eventLogger, action, "ejcppgnakf", sessionId, "hcmgaecnn", stateText)
            EventReporter2.sendDefault(eventLogger, false, 3)
        }
    }

    /**
     * Final, so subclasses supply layoutId instead of overriding the inflation.
     */
    final override fun onInit() {
        super.onInit()
        // Without a root view, only an error is logged and no content is inflated.
        if (view == null) {
            AppLog.logError(
                logTag6, decodeRotated(
                    "tqqvXkgy ku pwnn . rngcug kpkv tqqvXkgy"
                )
            )
        } else {
            Reporter.INSTANCE.reportIfAnnotated(this)
            // Inflated with no parent, so explicit MATCH_PARENT params are given when the content
            // is added to the container.
            val content = InflaterProvider.from(activity).inflate(this.layoutId, null)
            val allLayoutList =
                view?.findViewById<ViewGroup>(R.id.jso)
            allLayoutList?.addView(
                content,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Reporter.INSTANCE.reportIfEnabled(this)
        if (chronometer != null) {
            // started is cleared before updateRunning so that the chronometer stops, rather than
            // keeps running, after the screen is gone.
            chronometer!!.started = false
            chronometer!!.updateRunning()
        }
        if (dialog != null) dialog!!.dismiss()
    }
}
