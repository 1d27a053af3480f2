package app.session

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * The dialog offered when a screen recording of a live room stops (MediaProjectionConnection) or
 * is asked for from the room menu (SwitchClickListener).
 */
class MomentRecordDialog : DialogFragment() {

    val roomId: String?
        get() = arguments?.getString(KEY_ROOM_ID)

    val recordStopped: Boolean
        get() = arguments?.getBoolean(KEY_RECORD_STOPPED) ?: false

    companion object {
        private const val KEY_ROOM_ID = "roomId"
        private const val KEY_RECORD_STOPPED = "recordStopped"

        /** Shows the dialog for [roomId]; nothing is shown without an activity. */
        @JvmStatic
        fun show(activity: FragmentActivity?, roomId: String?, recordStopped: Boolean) {
            val host = activity ?: return
            val dialog = MomentRecordDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_ROOM_ID, roomId)
                putBoolean(KEY_RECORD_STOPPED, recordStopped)
            }
            dialog.show(host.supportFragmentManager, MomentRecordDialog::class.java.simpleName)
        }
    }
}
