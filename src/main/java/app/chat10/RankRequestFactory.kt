package app.chat10

import androidx.lifecycle.ViewModel
import app.api.UserApi
import app.flow.toFlowWrapper
import app.net3.ServiceFactory
import app.observe.ApiCall
import com.meldedor.videocall.lib_commons.model.UserGiftRankInfo
import org.json.JSONObject

/**
 * The top fans / top idol rank screens' model: builds the rank request (crank_api/get_rank) for one
 * page and order of a user's rank. The screens attach their observer to dataObserver, then
 * tasks.TaskRunner.start runs the request.
 */
class RankRequestFactory : ViewModel() {

    fun makeRequest(pageIndex: Int, sortType: Int, service: String, targetUid: String): ApiCall<UserGiftRankInfo> {
        val paras = JSONObject()
            .put("uid", targetUid)
            .put("page", pageIndex)
            .put("sort", sortType)
            .toString()
        return ServiceFactory.createService(UserApi::class.java, true, true).getCrankRank(service, paras).toFlowWrapper()
    }
}
