/*
 * Sends a manageLive request through LiveApi for the card's user in the activity's current live
 * room and routes the outcome back to the dialog. The request is collected in the room view
 * model's scope rather than the dialog's, while the data and event observers use the dialog as
 * lifecycle owner. On an event, it reports the elapsed load time with the message and dismisses
 * the dialog.
 */
package app.guide

import analytics3.SessionTracker
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.browse.LiveRoomViewModel
import app.crypto.causeWith as decodeMt
import app.dialog.callback.showDialogFromContext
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.util6.CommonUtils
import kotlinx.coroutines.CoroutineStart

private class StartCallRequestLambda(private val dialog: UserCardDialog) : () -> Unit {
    override fun invoke() {
        // Start time shared by both result paths for measuring the request duration.
        val start = System.currentTimeMillis()
        // The live room the card was opened in (activity-scoped, as LiveMicPanel reads it).
        val liveRoomViewModel = ViewModelProvider(dialog.requireActivity()).get(LiveRoomViewModel::class.java)
        // A missing live id or user id falls back to a decoded constant, so the request is still
        // sent.
        val mFlowWrapper = CommonUtils.toFlowWrapper(
            ServiceFactory.createService(LiveApi::class.java, true, true).manageLive(
                "mkem".decodeMt(),
                liveRoomViewModel.roomInfo.value?.liveId ?: "".decodeMt(),
                dialog.userInfo?.userId ?: "".decodeMt()
            )
        )
        mFlowWrapper.observeWithoutOwner(liveRoomViewModel.viewModelScope, CoroutineStart.DEFAULT)
        mFlowWrapper.dataObserver.observe(dialog, DismissReportAction(start, dialog))
        mFlowWrapper.eventObserver.observe(dialog) {
            SessionTracker.sendLoadEvent(
                duration = (System.currentTimeMillis() - start),
                reason = "mkemaqwv".decodeMt(),
                loadType = "hckn<".decodeMt() + it.message
            )
            dialog.dismissAllowingStateLoss()
        }
        mFlowWrapper.showDialogFromContext(context = dialog.requireContext())
    }
}
