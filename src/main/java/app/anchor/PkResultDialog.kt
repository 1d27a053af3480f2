package app.anchor

import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseDialogFragment

/**
 * The PK match-result dialog PrileTecFragment shows when a PK match fails.
 */
class PkResultDialog : BaseDialogFragment() {

    object Launcher {
        private const val TAG = "PkResultDialog"

        /** Shows the dialog on [activity]; without an activity nothing is shown. */
        fun show(activity: FragmentActivity?) {
            val host = activity ?: return
            PkResultDialog().show(host.supportFragmentManager, TAG)
        }
    }

    companion object {
        @JvmField
        val launcher = Launcher
    }
}
