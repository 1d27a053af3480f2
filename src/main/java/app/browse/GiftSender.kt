package app.browse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.net3.ServiceFactory
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.GiftInfo
import com.meldedor.videocall.lib_commons.model.GiftResultInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Sends a gift through the server's gift/batch_give and posts each answer to resultLiveData, marked
 * "success"; a failed send is only logged. GiftSendDialog plays the gift on a "success" result;
 * LiveMicPanel shares the activity's instance.
 */
class GiftSender : ViewModel() {
    val resultLiveData = MutableLiveData<GiftResultInfo>()

    /**
     * The arguments follow the request's fields in their order. The last six (callers pass
     * 1, null, -1, null, null, -1) have no field in the request and are not sent.
     */
    fun sendGift(
        gift: GiftInfo,
        scene: String,
        toUid: String,
        channelId: String?,
        liveId: String?,
        giftType: String?,
        source: String?,
        reqId: String,
        giftCount: Int,
        comboCount: Int,
        gameId: String?,
        comboId: String?,
        giftFrom: String?,
        extraCount: Int,
        extra1: String?,
        extraIndex: Int,
        extra2: String?,
        extra3: String?,
        extraPosition: Int
    ) {
        viewModelScope.launch {
            ServiceFactory.createService(UserApi::class.java, true, true)
                .batchGiveGift(
                    toUid, gift.giftId ?: "", giftCount, scene, channelId ?: "", reqId, giftType ?: "",
                    liveId ?: "", source ?: "", gameId ?: "", comboId ?: "", giftFrom ?: ""
                )
                .catch { e -> AppLog.log("GiftSender", "sendGift: $e") }
                .collect { result ->
                    result.giftInfo = gift
                    result.sendResult = "success"
                    result.sendGiftFrom = scene
                    resultLiveData.postValue(result)
                }
        }
    }
}
