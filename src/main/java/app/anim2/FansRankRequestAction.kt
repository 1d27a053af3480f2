package app.anim2

import androidx.lifecycle.viewModelScope
import android.widget.PopupWindow
import app.api.UserApi
import app.chat10.RankRequestFactory
import app.crypto.MediaHelper
import kotlinx.coroutines.CoroutineStart
import app.net3.ServiceFactory
import app.requests.RequestRunner
import app.util6.CommonUtils
import com.meldedor.videocall.internal.activity.user.UserTopFansRankActivity

internal class FansRankRequestAction(
    private val activity: UserTopFansRankActivity,
    private val window: PopupWindow,
) : (Boolean) -> Unit {
    override fun invoke(isFansOnly: Boolean) {
        val viewModel = activity.viewModel.value as RankRequestFactory
        val rankKey = MediaHelper.decodeText("vqrahcpu")
        // The mode comes from showFansOnly as it is before the toggle, because the toggle runs
        // only after the request completes.
        val rankMode = MediaHelper.decodeText(if (activity.showFansOnly) "qhh" else "qp")
        val request = CommonUtils.toRequest(
            ServiceFactory.createService(UserApi::class.java, true, true).requestRank(rankKey, rankMode)
        )
        request.start(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        val toggleAction = FansRankToggleDismissAction(activity, window)
        // On completion, showFansOnly is flipped and the popup is dismissed, so the UI state
        // changes only once the request has completed.
        request.completion.register(null, toggleAction)
        RequestRunner.submit(request)
    }
}
