/*
 * Closes the fragment's loading dialog, then shows a toast chosen by the withdraw status code.
 */
package app.home.tabs

import com.meldedor.videocall.R

class WithdrawResultHandler (private val fragment:WithdrawFragment): (Any?)->Unit{
    override fun invoke(integer: Any?) {
        // Null falls to the else branch, and a non-null value that is not an Int throws here; -1
        // and 6001 to 6005 each get their own string, while every other code shares the default
        // one.
        val resultStatus = integer as Int?
        fragment.dialogLazy.value?.dismiss()
        val result: String = when (resultStatus) {
            -1 -> app.ui4.ResourceUtils.getString(R.string.hlp)
            6005 -> app.ui4.ResourceUtils.getString(R.string.h4m)
            6002 -> app.ui4.ResourceUtils.getString(R.string.h4t)
            6004 -> app.ui4.ResourceUtils.getString(R.string.h4x)
            6003 -> app.ui4.ResourceUtils.getString(R.string.h4g)
            6001 -> app.ui4.ResourceUtils.getString(R.string.h4v)
            else -> app.ui4.ResourceUtils.getString(R.string.h59)
        }
        app.ui4.ToastUtil.showShortToast(result)
    }

}
