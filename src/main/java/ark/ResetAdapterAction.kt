/*
 * Clears the adapter's highlight flag, then redraws the whole list so that every visible item
 * drops the highlight.
 */
package ark

import signin.ui.SignInAdapter

/**
 * 取消高亮并刷新签到列表
 */
class ResetAdapterAction(private val adapter: SignInAdapter) : () -> Unit {
    override fun invoke() {
        adapter.highlighted = false
        adapter.notifyDataSetChanged()
    }
}
