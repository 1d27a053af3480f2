/*
 * Callback that hides the guide's root layout and cancels its lifecycleScope when one exists.
 */
package app.videocall.ui

import app.dialog.callback.ViewUtils

class CancelCallAction(val presenter: CallGuideFragment) : Function0<Unit> {
    override fun invoke() {
        ViewUtils.hide(presenter.rootLayout)
        presenter.lifecycleScope?.cancel(null)
    }
}
