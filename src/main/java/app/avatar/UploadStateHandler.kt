/*
 * Upload-state callback for ProfileSettingsFragment: every state, null included, dismisses the
 * fragment's dialog if one is set.
 */
package app.avatar

/**
 * 处理上传状态的回调
 */
class UploadStateHandler(private val fragment: ProfileSettingsFragment) : (Int?) -> Unit {

    override fun invoke(state: Int?) {
        // 关闭加载对话框
        fragment.dialog?.dismiss()
    }
}
