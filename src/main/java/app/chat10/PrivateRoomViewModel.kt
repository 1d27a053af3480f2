package app.chat10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.result.Failure
import app.net.result.Result2
import app.net.result.Success
import app.privateroom3.AccountHolder
import app.privateroom4.PrivateRoomListState
import app.privateroom.model.PrivateRoomState
import app.ui4.AppLog
import com.meldedor.lib.wire.publish.NetException
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.data.model.privat.PrivateRoomPriceSetting
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo
import kotlinx.coroutines.launch
import notify.PrivateRoomCallScene
import notify.ThemeTypeSource
import result.Envelope

/**
 * Private room list and call start, shared by the room list (PrivateRoomFragment), the theme tabs
 * (PrivateRoomThemeFragment) and the private chat (PrivateChatFragment).
 */
class PrivateRoomViewModel : ViewModel() {

    /** Price of the room the user is about to call; the screen shows the price dialog for it. */
    val priceSetting = MutableLiveData<PrivateRoomPriceSetting?>()

    /** The started call; the screen opens the room with it. */
    val callInfo = MutableLiveData<PrivateRoomCallInfo?>()

    /** Server code of a failed call start (20101 opens the payment page). */
    val errorCode = MutableLiveData<Long>()

    /** The last loaded page of rooms. */
    val roomStatus = MutableLiveData<PrivateRoomListState>()

    /** The peer's private room state (the private chat's input panel shows it). */
    val roomState = MutableLiveData<PrivateRoomState>()

    /** False once a list load has ended, so the screen stops its refresh indicator. */
    val pageIndex = MutableLiveData<Boolean>()

    /** The theme tabs of the private room list. */
    val themeInfos = MutableLiveData<List<PrivateRoomThemeInfo>>()

    /** Starts a call to the room [roomId] from [scene]; from tells where the user started it. */
    fun startCall(roomId: String, scene: PrivateRoomCallScene, from: String = "") {
        viewModelScope.launch {
            val result: Result2<PrivateRoomCallInfo> = AccountHolder.account.getCallInfo(roomId, scene, from)
            if (result is Success<PrivateRoomCallInfo>) {
                callInfo.postValue(result.value)
            } else {
                val error = (result as? Failure<*>)?.throwable
                if (error is NetException) {
                    errorCode.postValue(error.errorCode.toLong())
                }
                AppLog.log(TAG, "getCallInfo: $error")
            }
        }
    }

    /** Loads the price of the room [roomId] into priceSetting. */
    fun waitPrice(roomId: String) {
        viewModelScope.launch {
            val result: Result2<PrivateRoomPriceSetting> = AccountHolder.account.getPriceSetting(roomId)
            if (result is Success<PrivateRoomPriceSetting>) {
                priceSetting.postValue(result.value)
            } else {
                AppLog.log(TAG, "getPriceSetting: $result")
            }
        }
    }

    /** Loads the page of rooms after [cursor] (0 for the first page) for [themeType]. */
    fun updateState(cursor: Long, themeType: ThemeTypeSource?) {
        viewModelScope.launch {
            val result: Result2<PrivateRoomListState> =
                AccountHolder.account.getEntryResult(Envelope(sequence = cursor), themeType)
            if (result is Success<PrivateRoomListState>) {
                roomStatus.postValue(result.value)
            } else {
                AppLog.log(TAG, "getEntryResult: $result")
            }
            pageIndex.postValue(false)
        }
    }

    companion object {
        private const val TAG = "PrivateRoomViewModel"

        @JvmStatic
        fun startCall(viewModel: PrivateRoomViewModel, roomId: String, scene: PrivateRoomCallScene) {
            viewModel.startCall(roomId, scene)
        }
    }
}
