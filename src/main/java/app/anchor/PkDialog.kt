package app.anchor

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseDialogFragment

/**
 * The PK dialog a PK room opens from its PK button while no PK is running (PrileTecViewHolder
 * shows it with type 0). The type goes in as its argument.
 */
class PkDialog : BaseDialogFragment() {

    /** The type it was shown with (0 when none was given). */
    val type: Int get() = arguments?.getInt(ARG_TYPE) ?: 0

    companion object {
        private const val ARG_TYPE = "type"
        private const val TAG = "PkDialog"

        @JvmStatic
        fun show(activity: FragmentActivity, type: Int) {
            val dialog = PkDialog()
            dialog.arguments = Bundle().apply { putInt(ARG_TYPE, type) }
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }
}
