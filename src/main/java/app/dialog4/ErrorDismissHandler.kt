/*
 * When invoked, shows a short toast from a string resource, then dismisses the owner dialog.
 */
package app.dialog4

import app.ui4.ToastUtil
import com.meldedor.videocall.R

class ErrorDismissHandler(val owner: PromptDialogFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        ToastUtil.showShortToastResource(R.string.h2a)
        owner.dismiss()
    }

}
