/*
 * Centered prompt asking the user to enable notifications, with a close button and a button that
 * opens system settings. The settings click sets pendingSettingsReturn. When onResume later sees
 * the flag, it clears it, checks whether notifications are now enabled, reports the result and
 * dismisses the dialog only if they are. Showing and each click are reported through
 * reportPermissionEvent.
 */
package ark

import app.analytics.EventReporter2 as EventReporter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialogFragment
import app.ui.binding.HeaderBinding5 as HeaderBinding
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import app.crypto.MediaHelper
import tracking.EventParams
import app.telemetry3.ActivityStateHelper
import unnamed.ImageCaptureHelper
import app.ui4.AppLog
import app.ui4.setSafeClickListener

/**
 * 通知权限引导弹框
 */
class NotificationPermissionDialog : BaseDialogFragment() {

    override fun setupWindow() {
        // 上报弹框事件
        val eventName = decodeShifted("ujqy")
        reportPermissionEvent(eventName)
    }
    
    // 是否因照系统设置页面返回
    private var pendingSettingsReturn = false

    private var binding: HeaderBinding? = null

    override fun getBinding(): ViewDataBinding? {
        binding = DataBindingUtil.inflate<HeaderBinding>(layoutInflater, R.layout.n46, null, false)
        val act = activity
        // When the activity is unavailable the dialog dismisses itself, yet both paths return the
        // freshly inflated binding.
        if (ActivityStateHelper.isActivityUnavailable(act)) {
            dismiss()
            return binding
        }
        return binding
    }
    
    // 打开本应用的系统设置页面
    fun openNotificationSettings() {
        // Building the intent is inside the try, so a failing getInstance() or a missing settings
        // screen is caught and only printed.
        try {
            val intent = Intent(
                MediaHelper.decodeText("cpftqkf0ugvvkpiu0CRRNKECVKQPaFGVCKNUaUGVVKPIU"),
                Uri.parse(
                    MediaHelper.decodeText("rcemcig<") + DatingApplication.AppHolder.getInstance()!!
                        .packageName
                )
            )
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupViews() {}

    override fun setupListeners() {
        // 点击后关闭弹框
        binding!!.statusView.setSafeClickListener {
            reportPermissionEvent(decodeShifted("enqug"))
            dismiss()
        }

        // 点击后打开系统通知设置页面，失败时退回应用设置页面
        binding!!.titleView.setSafeClickListener {
            reportPermissionEvent(MediaHelper.decodeText("eqpvkpwg"))
            // Set before launching so onResume can tell a return from settings from any other
            // resume; it stays set even if both launches fail.
            pendingSettingsReturn = true
            // The first intent is only tried on API 26 (O) and later; older versions and any
            // exception fall back to openNotificationSettings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    val intent = Intent(
                        MediaHelper.decodeText("cpftqkf0ugvvkpiu0CRRaPQVKHKECVKQPaUGVVKPIU"),
                        Uri.parse(
                            MediaHelper.decodeText("rcemcig<") + DatingApplication.AppHolder.getInstance()!!
                                .packageName
                        )
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    openNotificationSettings()
                }
            } else {
                openNotificationSettings()
            }
        }

    }

    fun reportPermissionEvent(eventType: String) {
        val event = EventReporter(MediaHelper.decodeText("u{uvgoapqvkhkecvkqparqrwr"))
        // The event name comes from the reporter's constructor, and eventType is the action value.
        EventParams.putParam("gxgpvacevkqp", event, eventType, event, false, 3)
    }

    // 从设置页面返回时检查通知权限是否已开启
    override fun onResume() {
        super.onResume()
        if (pendingSettingsReturn) {
            // Cleared first so later resumes do not report again.
            pendingSettingsReturn = false
            // With no activity the flag is still cleared, but nothing is checked or reported.
            activity?.let { act ->
                val enabled = NotificationManagerCompat.from(act).areNotificationsEnabled()
                AppLog.logDebug(
                    MediaHelper.decodeText("PqvkhkecvkqpIwkfgFkcnqi"),
                    MediaHelper.decodeText("tgrqtvU{uvgoPqvkhkecvkqpRqrwrTgvwtp kuPqvkhkecvkqpGpcdngf?")
                    + enabled
                )
                // Sent as the text "true" or "false".
                val result = enabled.toString()
                val event = EventReporter(MediaHelper.decodeText("u{uvgoapqvkhkecvkqparqrwratgvwtp"))
                EventParams.putParam("tguwnv", event, result, event, false, 3)
                // If notifications are still disabled, the dialog stays open for another try.
                if (enabled) {
                    dismiss()
                }
            }

        }
    }

    /**
     * Taps outside the dialog do not dismiss it.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }


    override fun getDimAmount(): Float {
        return 0.6f // 设置背景变暗
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

// 逐字符还原混淆过的字符串（只处理可见 ASCII 字符）
private fun decodeShifted(text: String): String {
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
