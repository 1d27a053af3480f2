package app.moment2

import androidx.lifecycle.viewModelScope
import app.config.lazy.MomentRepositoryImpl
import app.config.lazy.SettingsHolder
import app.net2.Priority
import com.meldedor.lib.scommon.RPCReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import moment.MomentDraft
import moment.PublishMomentRequest

/**
 * Publishes the moment MomentPublishActivity built (its media are uploaded before the draft is
 * made): "MomentApi.PublishMoment" through the moment RPC the publisher's service holds
 * (MomentRepositoryImpl.momentRpc). Success posts to momentData (the reply keeps no moment, so
 * null), a failure posts its message to messageData.
 */
fun MomentViewModel.uploadAllThenPublish(draft: MomentDraft) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            val rpc = (SettingsHolder.lazyValue.value as MomentRepositoryImpl).momentRpc
            rpc.publishMoment(
                PublishMomentRequest(draft), RPCReason.RPC_REASON_USER_ACTION.value, null, null, Priority.MIDDLE, ""
            ).first()
            momentData.postValue(null)
        } catch (e: Exception) {
            messageData.postValue(e.message ?: "")
        }
    }
}
