package app.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.observe.ApiCall
import app.state.ResourceLiveHolder
import com.meldedor.videocall.live.data.RechargeRewardInfo
import kotlinx.coroutines.CoroutineStart

/** The live room's recharge reward (gift bag) offer, shared (activity scoped) by the room's reward banner. */
class RechargeRewardViewModel : ViewModel() {

    val rewardState = ResourceLiveHolder<RechargeRewardInfo>()

    /** Loads the gift bag detail into [rewardState]; [isPopup] is sent as is_popup. */
    fun loadRewards(isPopup: Int) {
        val flow = ServiceFactory.createService(LiveApi::class.java, true, true).getLiveGiftBagDetail(isPopup)
        ApiCall(flow, rewardState).observeWithoutOwner(viewModelScope, CoroutineStart.DEFAULT)
    }
}
