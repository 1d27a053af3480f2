/*
 * Runs when the fans-rank dialog is confirmed. It sends UserApi.switchRank for the activity's
 * current showFansOnly mode. When the response yields data, FansRankToggleDismissAction flips that
 * mode and closes the popup.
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
import com.meldedor.videocall.internal.activity.user.UserTopFansRankActivity

internal class FansRankRequestAction(
    private val activity: UserTopFansRankActivity,
    private val window: PopupWindow,
) : (Boolean) -> Unit {
    override fun invoke(isFansOnly: Boolean) {
        val viewModel: RankRequestFactory = activity.viewModel
        val rankKey = MediaHelper.decodeText("vqrahcpu")
        // The mode branch follows activity.showFansOnly as it is at the moment of the click,
        // before the toggle inverts it.
        val rankMode = MediaHelper.decodeText(if (activity.showFansOnly) "qhh" else "qp")
        val request = ServiceFactory.createService(UserApi::class.java, true, true).switchRank(rankKey, rankMode)
            .toFlowWrapper()
        // The request is collected in the view model's scope with default start, not under a
        // lifecycle owner.
        request.observeWithoutOwner(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        val toggleAction = FansRankToggleDismissAction(activity, window)
        request.dataObserver.observe(null, toggleAction)
        clearListener(request)
    }
}
