/*
 * Closes the fragment's loading dialog on every call and shows a short toast only for a non-empty
 * message.
 */
package app.avatar

import app.ui4.ToastUtil as ToastUtils

/**
 * 处理消息提示的回调
 */
class ErrorMessageHandler(private val fragment: ProfileSettingsFragment) : (String?) -> Unit {

    override fun invoke(message: String?) {
        // 关闭加载对话框
        fragment.dialog?.dismiss()
        if (!message.isNullOrEmpty()) {
            ToastUtils.showShortToast(message)
        }
    }
}
