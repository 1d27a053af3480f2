package actions

import android.view.View
import android.view.ViewGroup
import ark.ResetAdapterAction
import ark.SignInDialog
import signin.ui.SignInAdapter

/**
 * A view action posted to run after the current frame. Kind 3 (SignInDialog's PostViewAction, for
 * the signable day cell [view]): while the list is still highlighted, shows the dialog's sign-in
 * guide with its hole over that cell; dismissing the guide turns the highlight off
 * (ResetAdapterAction).
 */
class DelayedViewAction(
    private val target: Any,
    private val kind: Int,
    private val view: View,
    private val arg: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val dialog = target as SignInDialog
                val adapter = arg as SignInAdapter
                val guide = dialog.guide ?: return
                // Shown once: a guide already in a container, or a list no longer highlighted, is
                // left as it is.
                if (!adapter.highlighted || guide.parentView != null) return
                val container = dialog.dialog?.window?.decorView as? ViewGroup ?: return
                guide.mountView = view
                guide.callback = ResetAdapterAction(adapter)
                guide.bindClickDismiss()
                guide.setParent(container)
                container.addView(
                    guide,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        }
    }
}
