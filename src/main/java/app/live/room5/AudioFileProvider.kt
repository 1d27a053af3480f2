package app.live.room5

import android.app.Dialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps track of the dialogs a live room shows, so that entering picture-in-picture or leaving
 * the room can close all of them at once.
 */
object AudioFileProvider {
    @JvmField
    val dialogs = CopyOnWriteArrayList<Dialog>()

    /** Files queued by the room; emptied when the room activity is released. */
    @JvmField
    val pendingFiles = ArrayList<String>()

    @JvmField
    val fileCache = HashMap<String, String>()

    /** Shows the dialog and tracks it until it is dismissed. */
    @JvmStatic
    fun showSafely(dialog: Dialog?, onDismiss: DialogInterface.OnDismissListener?) {
        if (dialog == null) return
        dialog.setOnDismissListener { d ->
            dialogs.remove(dialog)
            onDismiss?.onDismiss(d)
        }
        try {
            dialog.show()
            dialogs.add(dialog)
        } catch (e: Exception) {
            dialogs.remove(dialog)
        }
    }

    @JvmStatic
    fun insertIntoOrAttachToLinkedList(dialog: Dialog?, onDismiss: DialogInterface.OnDismissListener?) =
        showSafely(dialog, onDismiss)

    /** Dismisses every dialog fragment among the given fragments. */
    @JvmStatic
    fun dismissDialogFragments(fragments: List<Fragment>?) {
        fragments?.forEach { fragment ->
            if (fragment is DialogFragment) {
                try {
                    fragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                }
            }
        }
    }
}
