/*
 * Click callback for RoomChatFragment. It moves slideInPanel, when one exists, to the stored
 * translationX, then opens InviteListDialog for the fragment's activity and records an event
 * through AppUtils.trackEvent.
 */
package app.live.room2

import android.view.View
import app.common.decodeText
import app.dialog3.InviteListDialog
import app.util.AppUtils

class TranslationXUpdater(
    private val fragment: RoomChatFragment,
    private val translationX: Float,
) : Function1<View, Unit> {
    override fun invoke(v :View) {
        val f = fragment
        val panel = f.slideInPanel
        if (panel != null) {
            panel.setTranslationX(translationX)
        }
        val activity = f.activity
        InviteListDialog.InviteLauncher.show(activity, decodeText("dcppgt"))
        AppUtils.trackEvent(decodeText("gpvtcpegaenkem"))
    }
}
