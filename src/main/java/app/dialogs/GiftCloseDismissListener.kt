package app.dialogs

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/**
 * Dismiss listener of the gift popup's close confirmation. [remindSwitch] is the flag the icon
 * toggle and the confirm action share; the confirm action reports it, so the dismiss itself does nothing.
 */
class GiftCloseDismissListener(val remindSwitch: Ref.BooleanRef) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
    }
}
