/*
 * Confirm callback that acts only while the room fragment is still attached and not being removed.
 * It shows the fragment's lazyDialog and sends unfollowRoom for the current room in the view
 * model's scope. Data and events go to handlers holding the fragment, observed with no lifecycle
 * owner.
 */
package app.dialog5

import android.app.Dialog
import app.crypto.MediaHelper
import app.dialog.callback.clearListener
import kotlinx.coroutines.CoroutineStart
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.util6.CommonUtils

class RefreshAction(private val fragment: RoomInfoFragment):(Dialog)->kotlin.Unit {

    override fun invoke(it: Dialog) {
        if (!fragment.isDetached && !fragment.isRemoving) {
            fragment.lazyDialog?.show()
            val viewModel = fragment.viewModel
            val request = CommonUtils.toFlowWrapper(
                ServiceFactory.createService(LiveApi::class.java, true, true)
                    .unfollowRoom(fragment.currentRoomId(), String(decodeChars("ogodgt")))
            )
            request.observeWithoutOwner(MediaHelper.getViewModelScope(viewModel), CoroutineStart.DEFAULT)
            request.dataObserver.observe(null, DialogDismissHandler(fragment))
            request.eventObserver.observe(null, DismissDialogHandler(fragment))
            clearListener(request)
        }
    }


}
