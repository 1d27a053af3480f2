package app.chat10

import androidx.lifecycle.viewModelScope
import app.api.RecoService
import app.http.ApiResponse
import app.net3.ServiceFactory
import app.ui.base.BaseViewModel
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.UserInfo
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The users of MatchWallFragment's swipe cards: each loadRecommend() fetches a batch of
 * reco/photo_switch (with its defaults) and posts it to liveData, which the fragment appends to
 * its cards. A failed load posts an empty batch.
 */
class MatchRecommendViewModel : BaseViewModel<List<UserInfo>>() {

    fun loadRecommend() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ServiceFactory.createService(RecoService::class.java, true, true)
                val response = suspendCoroutineUninterceptedOrReturn<ApiResponse<LinkedList<UserInfo>>> { cont ->
                    RecoService.RecoDefaults.getPhotoSwitchDefaults(service, cont)
                }
                liveData.postValue(if (response.isSuccess) response.data ?: emptyList() else emptyList())
            } catch (e: Exception) {
                AppLog.logInfo("MatchRecommendViewModel", "photo_switch failed " + e.message)
                liveData.postValue(emptyList())
            }
        }
    }
}
