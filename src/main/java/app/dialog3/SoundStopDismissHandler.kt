package app.dialog3

import android.app.Dialog
import android.view.View
import com.netease.nim.base.common.sound.AVChatSoundPlayer

/**
 * The answer/reject buttons of the private room invite dialog (SelveRenViewHolder): the dialog
 * closes and its ringing stops, as when a room state change closes it, then the button's action runs.
 */
class SoundStopDismissHandler(
    private val dialog: Dialog,
    private val action: () -> Unit,
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
        AVChatSoundPlayer.instance().stop()
        action()
    }
}
