/*
 * Sends UserApi.switchRank for the rank page's current isIdol mode when the dialog is confirmed.
 * Data from the response goes to IdolRankToggleDismissAction, which flips isIdol and dismisses the
 * popup.
 */
package app.anim2

import androidx.lifecycle.viewModelScope
import android.widget.PopupWindow
import app.api.UserApi
import app.chat10.RankRequestFactory
import app.crypto.MediaHelper
import kotlinx.coroutines.CoroutineStart
import app.net3.ServiceFactory
import app.dialog.callback.clearListener
import app.flow.toFlowWrapper
import com.meldedor.videocall.internal.activity.user.UserTopIdolRankActivity

internal class IdolRankRequestAction(
    private val activity: UserTopIdolRankActivity,
    private val window: PopupWindow,
) : (Boolean) -> Unit {
    override fun invoke(isIdolMode: Boolean) {
        val viewModel: RankRequestFactory = activity.rankViewModel
        val rankKey = MediaHelper.decodeText("vqrakfqn")
        // The mode branch follows activity.isIdol at the moment of the click, before the toggle
        // inverts it.
        val rankMode = MediaHelper.decodeText(if (activity.isIdol) "qhh" else "qp")
        val request = ServiceFactory.createService(UserApi::class.java, true, true).switchRank(rankKey, rankMode)
            .toFlowWrapper()
        // Collected in the view model's scope with default start rather than under a lifecycle
        // owner.
        request.observeWithoutOwner(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        val toggleAction = IdolRankToggleDismissAction(activity, window)
        request.dataObserver.observe(null, toggleAction)
        clearListener(request)
    }
}
