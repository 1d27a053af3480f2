/*
 * A callback that takes an ErrorResult and closes the fragment's loading dialog, if one exists.
 */
package app.dialog5

import app.state.ErrorResult

/**
 * 收到请求结果时关闭等待对话框
 */
class DismissDialogHandler(
    private val fragment: RoomInfoFragment
) : Function1<ErrorResult, Unit> {

    // 关闭等待对话框
    override fun invoke(result: ErrorResult) {
        fragment.lazyDialog?.dismiss()
    }
}
