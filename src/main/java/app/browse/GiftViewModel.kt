package app.browse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.model.GiftBattleInfo
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.ui4.AppLog

/** Activity-scoped holder of an anchor's wanted-gift round, shown by the room banner. */
class GiftViewModel : ViewModel() {
    val giftBattleData = MutableLiveData<GiftBattleInfo>()

    /** Loads the anchor's current round; a failed or empty answer leaves giftBattleData as it was. */
    suspend fun loadGiftInfo(anchorUid: String) {
        try {
            val response = ServiceFactory.createService(LiveApi::class.java, true, true).getAnchorRounds(anchorUid)
            val info = response.data
            if (response.isSuccess() && info != null) {
                giftBattleData.postValue(info)
            }
        } catch (e: Exception) {
            AppLog.log("GiftViewModel", "loadGiftInfo: $e")
        }
    }
}
