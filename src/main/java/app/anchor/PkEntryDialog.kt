package app.anchor

import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseDialogFragment

/**
 * The PK entry dialog a PK room opens from its top PK entry view (PrileTecViewHolder shows it while
 * the room can start a PK).
 */
class PkEntryDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "PkEntryDialog"

        @JvmStatic
        fun show(activity: FragmentActivity) {
            PkEntryDialog().show(activity.supportFragmentManager, TAG)
        }
    }
}
