/*
 * Click handler that asks the panel's view model to start a mic session for one user and shows the
 * returned dialog, with an empty live id when room params are null.
 */
package app.liveroom.mic

import android.view.View
import app.dialog.showDialogFromContext
import com.meldedor.videocall.live.data.LiveMicUserInfo

class MicClickAction(
    private val owner: MicSeatPanel,
    private val micUser: LiveMicUserInfo
) : (View) -> Unit {

    override fun invoke(view: View) {
        showDialogFromContext(owner.viewModel.startMicSession(micUser, true, owner.roomParams?.liveId ?: ""), owner.activity)
    }

}
