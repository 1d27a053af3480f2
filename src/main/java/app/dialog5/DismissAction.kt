/*
 * A callback that closes the BottomListDialogFragment it was constructed with whenever it is
 * invoked.
 */
package app.dialog5

import app.dialog6.BottomListDialogFragment

/**
 * 关闭 BottomListDialog 的回调
 */
class DismissAction(
    private val dialog: BottomListDialogFragment
) : Function0<Unit> {

    // 关闭当前弹窗
    override fun invoke() {
        dialog.dismiss()
    }
}
