/*
 * Shows a short toast from a string resource, then disables the bag's empty-state text view if the
 * binding is present.
 */
package are

import com.meldedor.videocall.R
import app.ui4.ToastUtil

/**
 * 显示提示并禁用按钮
 */
class ButtonDisabler(private val owner: BagFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        ToastUtil.showShortToastResource(R.string.h2a)
        owner.binding?.emptyText?.isEnabled = false
    }
}
