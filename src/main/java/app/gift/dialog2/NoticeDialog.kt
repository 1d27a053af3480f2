/*
 * Shows a dialog with a transparent window background whose text is a formatted resource string
 * with the message inserted and a range of it colored. NoticeLauncher picks the activity to show
 * it on. When no current activity exists but a non-PiP activity does, it sets a pending flag
 * instead of showing. For a FragmentActivity host, a lifecycle observer dismisses the dialog if it
 * is still showing when the activity is destroyed.
 */
package app.gift.dialog2

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ui.base.LifecycleListener
import app.ui4.ActivityStack
import app.ui4.DensityUtil
import com.meldedor.videocall.R
import com.netease.nim.base.common.util.ScreenUtil
import app.internal.c4

class NoticeDialog(private val activity: Activity, private val message: String) :
    Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ddx)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If either view is missing from the layout, setup stops early and the text is never set.
        val clLayout = findViewById<ConstraintLayout>(R.id.im0) ?: return
        val tvTitle = findViewById<TextView>(R.id.kxf) ?: return
        val params = clLayout.layoutParams
        // 设置布局宽度为屏幕宽度减去 60dp
        params.width = ScreenUtil.screenWidth - DensityUtil.dpToPx(activity, 60f)
        clLayout.layoutParams = params
        val msg = activity.resources.getString(
            R.string.om_,
            message
        )
        val spannable = SpannableString(msg)
        // The colored range is counted back from the end of the formatted string; for a
        // 100-character result and message "5" it spans indices 61 to 64.
        spannable.setSpan(
            ForegroundColorSpan(
                activity.resources.getColor(
                    R.color.cmu, null
                )
            ),
            spannable.length - 38 - message.length,
            spannable.length - 36,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tvTitle.text = spannable
    }

    init {
        if (activity is FragmentActivity) {
            c4.addLifecycleObserver(activity.lifecycle, object : LifecycleListener {
                override fun onCreate() {
                }

                override fun onResume() {
                }

                override fun onPause() {
                }

                override fun onStart() {
                }

                override fun onStop() {
                }

                // onDestroy is the only callback here that does anything.
                override fun onDestroy(owner: LifecycleOwner) {
                    if (this@NoticeDialog.isShowing) {
                        dismiss()
                    }
                }
            })
        }
    }

    object NoticeLauncher {
        fun showIfReady(displayValue: Int) {
            // While a show is pending, the value stored earlier is kept and the new argument is
            // ignored.
            if (!pending) {
                NoticeDialog.displayValue = displayValue
            }
            // With no current activity but a non-PiP activity on the stack, the request is only
            // marked pending.
            if (ActivityStack.currentActivity == null &&
                ActivityStack.findTopActivityNotInPip(false) != null
            ) {
                pending = true
                return
            }
            pending = false
            // If there is still no current activity, the call ends silently after clearing
            // pending; otherwise the stored int is shown as its decimal string.
            val target = ActivityStack.currentActivity ?: return
            NoticeDialog(target, NoticeDialog.displayValue.toString()).show()
        }
    }

    companion object {
        /**
         * Shared across all calls through the companion; pending is public, so other code can read
         * or reset it.
         */
        var pending = false
        private var displayValue = 0
    }
}
