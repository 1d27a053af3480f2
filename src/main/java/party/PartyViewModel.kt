package party

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ContentApi
import app.flow.toFlowWrapper
import app.net3.ServiceFactory
import app.observe.ApiCall
import app.state.ErrorResult
import com.meldedor.lib.frame.network.binder.Observer
import com.meldedor.videocall.lib_commons.model.CmsBannerInfo
import kotlinx.coroutines.CoroutineStart

/**
 * Shared by the party wall pages of one activity. [fetch] loads the CMS banners of a banner
 * position (the banner row the "all" and "normal" lists insert).
 */
class PartyViewModel : ViewModel() {

    /** One banner request: [success] gets the banners, [failure] the request error. */
    class BannerRequest(val call: ApiCall<List<CmsBannerInfo>>) {
        val success: Observer<List<CmsBannerInfo>> get() = call.dataObserver
        val failure: Observer<ErrorResult> get() = call.eventObserver
    }

    fun fetch(position: String): BannerRequest {
        val call: ApiCall<List<CmsBannerInfo>> = ServiceFactory.createService(ContentApi::class.java, true, true).getBanners(position).toFlowWrapper()
        call.observeWithoutOwner(viewModelScope, CoroutineStart.DEFAULT)
        return BannerRequest(call)
    }
}
