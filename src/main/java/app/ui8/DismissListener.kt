package app.ui8

import android.app.Dialog
import android.content.DialogInterface
import app.callback3.CallLayoutActivity
import app.liveroom.mic.PartyHeaderHolder

/**
 * Forgets a dialog once it is dismissed. kind 5: PartyHeaderHolder's invite dialog leaves its open
 * list (dialogs); kind 6: CallLayoutActivity's permission dialog reference is cleared.
 */
class DismissListener(private val target: Any, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            5 -> (target as PartyHeaderHolder).dialogs.remove(dialog as Dialog)
            6 -> (target as CallLayoutActivity).permissionDialog = null
        }
    }
}
