package app.chat10

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.net3.ServiceFactory
import com.meldedor.videocall.lib_commons.model.UserGiftRankInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The top fans rank screen's model: builds the rank request (crank_api/get_rank) for one page and
 * order of a user's rank; the request runs once a success callback is registered.
 */
class RankRequestFactory : ViewModel() {

    fun requestRank(pageIndex: Int, sortType: Int, service: String, targetUid: String): RankRequest {
        val paras = JSONObject()
            .put("uid", targetUid)
            .put("page", pageIndex)
            .put("sort", sortType)
            .toString()
        val flow = ServiceFactory.createService(UserApi::class.java, true, true).getCrankRank(service, paras)
        return RankRequest(flow, viewModelScope)
    }

    class RankRequest(private val flow: Flow<UserGiftRankInfo>, private val scope: CoroutineScope) {
        val callbacks = Callbacks()

        inner class Callbacks {
            /** Runs the request in the owner's scope (the model's without one) and hands each result to block; a failed request hands nothing. */
            fun onSuccess(owner: LifecycleOwner?, block: (UserGiftRankInfo?) -> Unit) {
                (owner?.lifecycleScope ?: scope).launch {
                    flow.catch { }.collect { block(it) }
                }
            }
        }
    }
}
