/*
 * Shows a modal dialog telling the user that an account is blocked, and logs the user out when the
 * dialog is closed by its button or its timer. BlockedDialogLauncher fetches account details from
 * LoginService on a background coroutine. It then switches to the main thread and opens the dialog
 * over the current activity if the returned status is "block". The companion object holds the
 * shared message and a blockPending flag, which records a check that could not open a dialog yet.
 * The confirm button and the five-second timer both close the dialog through cancelAndDismiss,
 * which cancels the timer job, dismisses the dialog and calls LogoutManager.logout.
 */
package app.gift.dialog2

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.api.LoginService
import app.account4.LogoutManager
import app.crypto.MediaHelper
import app.net3.ServiceFactory
import app.ui.base.LifecycleListener
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.DensityUtil
import app.upload.ViewStyles
import codec.CharCodec
import com.meldedor.videocall.R
import com.netease.nim.base.common.util.ScreenUtil
import app.internal.c4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CharShift

class BlockedAccountDialog(val activity: Activity, val displayName: String) :
    Dialog(activity) {

    /**
     * Holds the auto-close coroutine started in show(). cancelAndDismiss cancels it so the timer
     * does not act after the dialog has already been closed by hand.
     */
    var job: Job? = null

    init {
        // An observer is registered only for a FragmentActivity. With any other Activity the
        // dialog stays until the button or the timer closes it.
        if (activity is FragmentActivity) {
            c4.addLifecycleObserver(activity.lifecycle, object : LifecycleListener {
                override fun onCreate() {}

                override fun onStart() {}

                override fun onResume() {}

                override fun onPause() {}

                override fun onStop() {}

                // Calls plain dismiss() rather than cancelAndDismiss, so destroying the host
                // activity closes the dialog without the logout call. The pending timer then finds
                // isShowing false and does nothing.
                override fun onDestroy(lifecycleOwner: LifecycleOwner) {
                    if (this@BlockedAccountDialog.isShowing) {
                        AppLog.logDebug(
                            MediaHelper.decodeText("DnqemFkcnqi"),
                            MediaHelper.decodeText("cevkxkv{ fguvtq{ fkuokuu dnqem fkcnqi")
                        )
                        this@BlockedAccountDialog.dismiss()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.d74)
        setCanceledOnTouchOutside(false)
        val window = getWindow()
        // A transparent background, so only the layout's own drawing is visible around the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(0))

        // If any of these three views is absent, onCreate returns early, leaving the container
        // unsized and the button without a listener.
        val container = findViewById<ConstraintLayout?>(R.id.im0) ?: return
        val tvMessage = findViewById<TextView?>(R.id.kk0) ?: return
        val btnConfirm = findViewById<TextView?>(R.id.tvConfirm) ?: return

        val params = container.getLayoutParams()
        params.width = ScreenUtil.screenWidth - DensityUtil.dp(activity, 60.0f)
        container.setLayoutParams(params)

        // The text comes from a string resource formatted with displayName, which the launcher
        // fills from the shared companion message.
        tvMessage.text = ViewStyles.getStringFormatted(R.string.oxa, displayName)
        btnConfirm.setOnClickListener(ConfirmClickListener(btnConfirm, this))
    }

    override fun show() {
        super.show()
        // Closes the dialog on its own after five seconds if it is still visible
        this.job = CoroutineScope(Dispatchers.Default).launch {
            // The wait runs on Dispatchers.Default, so the dismissal is switched to
            // Dispatchers.Main, where dialog views must be touched.
            delay(5_000L)
            if (this@BlockedAccountDialog.isShowing) {
                withContext(Dispatchers.Main) {
                    cancelAndDismiss(this@BlockedAccountDialog)
                }
            }
        }
    }

    private class ConfirmClickListener(val button: View, val dialog: BlockedAccountDialog) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // The button stays unclickable for 600 ms, until EnableClickRunnable runs, so rapid
            // repeat taps in that window cannot run cancelAndDismiss and the logout a second time.
            button.isClickable = false
            cancelAndDismiss(dialog)
            button.postDelayed(EnableClickRunnable(button), 600L)
        }
    }

    private class EnableClickRunnable(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    object BlockedDialogLauncher {
        fun showBlockedDialog(message: String) {
            // While a block is pending, the earlier message is kept, so a deferred dialog shows
            // the first message rather than a later one.
            if (!blockPending) {
                BlockedAccountDialog.message = message
            }
            // With no current activity but a non-PiP activity on the stack, no request is made;
            // the check is only marked pending.
            if (
                ActivityStack.currentActivity == null &&
                ActivityStack.findTopActivityNotInPip(false) != null
            ) {
                blockPending = true
            } else {
                blockPending = false
                CoroutineScope(Dispatchers.Default).launch {
                    try {
                        val loginService =
                            ServiceFactory.createService<LoginService>(LoginService::class.java, true, true)
                        // Decode the shifted request key
                        val chars = CharArray(11)
                        for (index in 0 until 11) {
                            var code = "dnqemaejgem"[index].code
                            if (code <= 127 && code >= 33) {
                                // Codes from 33 to 127 are passed through CharCodec.shift, moved
                                // back into 0..93 if negative, then offset by 33; other codes are
                                // kept unchanged.
                                var shifted = CharCodec.shift(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        val accountResponse =
                            loginService.getAccountDetail(
                                String(chars)
                            )
                        withContext(Dispatchers.Main) {
                            if (accountResponse.isSuccess) {
                                val userInfo = accountResponse.data.userInfo
                                // The dialog opens only for a successful response whose user
                                // status is "block". In every other case nothing is shown and
                                // blockPending stays false.
                                if (userInfo != null && userInfo.getStatus() == "block") {
                                    val topActivity = ActivityStack.currentActivity
                                    if (topActivity != null) {
                                        val dialog = BlockedAccountDialog(topActivity, BlockedAccountDialog.message)
                                        dialog.show()
                                    } else {
                                        // No activity is available to host the dialog, so the
                                        // block is marked pending and the current message is kept
                                        // for the next call.
                                        blockPending = true
                                        AppLog.logDebug(
                                            MediaHelper.decodeText("DnqemFkcnqi"),
                                            MediaHelper.decodeText("pq xkukdng cevkxkv{0")
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure, such as a network error, is only printed; nothing retries,
                        // and blockPending stays false.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        var message: String = ""
        /**
         * Set when a blocked state could not be shown yet; while it is true, showBlockedDialog
         * does not overwrite message.
         */
        var blockPending = false
        fun cancelAndDismiss(dialog: BlockedAccountDialog) {
            // The job is cancelled first so the timer coroutine cannot call this method a second
            // time for the same dialog.
            dialog.job?.cancel(null)
            dialog.dismiss()
            // Decode the shifted logout reason
            val chars = CharArray(5)
            for (index in 0 until 5) {
                var code = "dnqem"[index].code
                if (code <= 127 && code >= 33) {
                    // Uses the same range wrap as the request key, but through CharShift.wrap with
                    // a shift argument of -2 instead of 2.
                    var shifted = CharShift.wrap(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // This runs on every call, so both the confirm button and the timer log the user out;
            // the second argument is passed as null.
            LogoutManager.logout(
                String(chars),
                null
            )
        }
    }
}
