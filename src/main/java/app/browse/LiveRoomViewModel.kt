package app.browse

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ui2.ChatFragmentProvider
import app.live.feature.LiveFeatures
import app.live.model.PkRoomState
import app.live.model.RoundResponse
import activity.StringHelper
import charcodec.CharShift
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.live.mic.LiveRoomViewModel as SwitchController
import app.status2.UserSessionManager
import textcodec.CharRotation

class LiveRoomViewModel : ViewModel() {

    val statusData = MutableLiveData<Int>()
    val connectionState = MutableLiveData<PkRoomState>()
    val userId = MutableLiveData<String>()
    val muted = MutableLiveData<Boolean>()
    val micOn = MutableLiveData<Boolean>()
    val cameraOn = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val errorCode = MutableLiveData<Int>()
    val roomNumber = MutableLiveData<String>()
    val userInfo = MutableLiveData<RoundResponse>()
    val roomInfo = MutableLiveData<LiveRoomInfo>()
    val nickname = MutableLiveData<String>()
    val roomType = MutableLiveData<Int>()
    private val sessionIdProvider = lazy(RoomIdFactory)
    val subtitleData = MutableLiveData<Boolean>()
    val ownerGameId = MutableLiveData<String>()
    val guestGameId = MutableLiveData<String>()
    val fallbackGameId = MutableLiveData<String>()
    /** Id of the game the room's game banner shows ("" once hidden; LiveGameBanner). */
    val currentGameId = MutableLiveData<String>()
    /** Enter-room outcome set by LiveRoomPresenter: "enter_room_success" / "enter_room_failed" / "status_none". */
    val roomStatusLive = MutableLiveData<String>()
    /** The same status, under the name the room views observe. */
    val roomState: MutableLiveData<String> get() = roomStatusLive
    /** Game/room id of the room being entered (LiveRoomPresenter). */
    val roomIdLive = MutableLiveData<String>()
    /** PK anchor uid of the entered room ("" when none; LiveRoomPresenter). */
    val anchorUidLive = MutableLiveData<String>()
    /** The room's switchConfig.showGame (LiveRoomPresenter). */
    val showGameLive = MutableLiveData<Int>()
    /** Room mode posted by PkVideoFragment. */
    val modeData = MutableLiveData<String>()
    /** The PK status code (1 to 5) the PK entry views switch on (PrileTecViewHolder). */
    val pkStatus = MutableLiveData<Int>()
    /** Anchor uid of the PK opponent (PrileTecFragment posts it when the PK goes live). */
    val targetUidLiveData = MutableLiveData<String>()
    /** Member count of the room, reported with the PK anchor status (LiveRoomPkPresenter). */
    val memberCount = MutableLiveData<Int>()
    /** Uid whose presence in a chat message's uids clears [unreadFlag] (DispatchTask kind 26). */
    val currentUid = MutableLiveData<String>()
    /** Unread marker of the room chat; a message naming [currentUid] clears it (DispatchTask kind 26). */
    val unreadFlag = MutableLiveData<Boolean>()
    /** Anchor uid of the room a tap on a game float or notice switches to (LiveNoticeHolder, LiveGameFloatController). */
    val targetAnchorUid = MutableLiveData<String>()
    /** Entry source of the room, reported with the game-load event (LiveGameFragment). */
    val sourceState = MutableLiveData<String>()
    /** The room's entry source as reports send it (GameWinShareDialog): [sourceState], empty while unset. */
    fun reportSource(): String = sourceState.value ?: ""
    /** PK flag: while true in a PK room the recharge banner stays hidden (RechargeRewardHolder). */
    val pkFlag = MutableLiveData<Boolean>()
    /** PK flag: while true in a PK room the pay dialog opens with the party scene (RechargeRewardHolder). */
    var pkInfo = false
    /** Whether the viewer has paid for the room; until then a tab tap opens the pay dialog (LoginGuardHandler). */
    val paid = MutableLiveData<Boolean>()
    fun isPaid(): Boolean = paid.value == true
    /** Amount the pay dialog opens with; -1 is passed while unset (LoginGuardHandler). */
    val amount = MutableLiveData<Int>()
    /** Room level; at 2 the tabs get the privilege page (LiveTabsFragment). */
    val level = MutableLiveData<Int>()
    /** Message of the last room join, logged with the enter-room event (LiveRoomPresenter). */
    val resultLive = MutableLiveData<String>()
    /** Whether the anchor avatar shows: true refreshes it, false resets the view (AnchorStatusView). */
    val stateLiveData = MutableLiveData<Boolean>()
    /** Screen orientation of the room, set on each configuration change (LiveRoomActivity). */
    val orientationState = OrientationState()

    class OrientationState {
        val landscape = MutableLiveData<Boolean>()

        fun setLandscape(isLandscape: Boolean) {
            landscape.value = isLandscape
        }
    }
    /** The PK state (PkRoomState with its countdown), the one LiveData of it: [connectionState]. */
    val pkState: MutableLiveData<PkRoomState> get() = connectionState
    /** The room mode (0 show, 1 game, 2 party) under the name the game page reads: [statusData]. */
    val modeState: MutableLiveData<Int> get() = statusData
    /** The room info under the name the game page reads: [roomInfo]. */
    val roomInfoState: MutableLiveData<LiveRoomInfo> get() = roomInfo
    /**
     * Fails at construction with IllegalStateException when no ChatFragmentProvider implementation
     * is registered.
     */
    private val liveService = AppJoint.instance.get(ChatFragmentProvider::class.java)
        ?: throw IllegalStateException(StringHelper.appendClassName(ChatFragmentProvider::class.java, StringBuilder("Need impl "), " interface"))
    /**
     * Seeded from the current tab count so it is correct before the flow emits;
     * WhileSubscribed(2000) keeps upstream alive two seconds after the last collector leaves.
     */
    val hasViewers: StateFlow<Boolean> = PositiveCountFlow(liveService.tabCountFlow())
        .stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(2000),
        liveService.getTabCount() > 0)
    val switchController = SwitchController(viewModelScope, roomInfo)

    fun getRoomId(): String = roomInfo.value?.liveId ?: ""

    /** True while a switch to another room is in progress; nothing sets it yet (LiveNoticeHolder reads it). */
    val switching = MutableLiveData<Boolean>()
    fun isSwitching(): Boolean = switching.value == true

    /** True while the room's PK is live ([connectionState]; AnchorCallPresenter.endCall). */
    fun isLiving(): Boolean = connectionState.value?.isPkLive == true

    // Only consults the feature check while switching is enabled; otherwise switching is allowed.
    fun canSwitch(): Boolean {
        if (switchController.isEnabledState.value) {
            val baseEnabled = switchController.isEnabledState.value
            val liveId = switchController.roomInfo.value?.switchConfig?.partOpenInfo
            // A missing room info gives room type -1 for the feature check.
            val roomType = switchController.roomInfo.value?.roomType ?: -1
            if (!LiveFeatures.FeatureFactory.create(baseEnabled, liveId, roomType).isRealLiveShown) return false
        }
        return true
    }


    /**
     * A non-empty roomNumber must parse as an Int or toInt throws; otherwise falls back to
     * pkAnchorUidValue, then 0.
     */
    fun getRoomNumber(): Int {
        val code = getRoomCode()
        return if (!TextUtils.isEmpty(code)) {
            code.toInt()
        } else {
            roomInfo.value?.pkAnchorUidValue ?: 0
        }
    }

    fun getRoomCode(): String {
        return roomNumber.value ?: ""
    }

    fun getStatusText(): String {
        // Null or any status other than 1 and 2 takes the default label.
        return when (statusData.value) {
            2     -> "rctv{atqqo".decodeShifted()
            1     -> "icogatqqo".decodeShifted()
            else  -> "nkxgatqqo".decodeShifted()
        }
    }

    val micControlEnabled: Boolean
        get() = switchController.isEnabledState.value

    fun getGameId(): String {
        // Anchor mode reads the room's game id; otherwise a non-blank fallbackGameId wins, then
        // ownerGameId in replay mode, else guestGameId; missing values give "".
        return if (isAnchorMode()){
            roomInfo.value?.gameInfo?.gameId ?: ""
        } else {
            when {
                !fallbackGameId.value.isNullOrBlank() -> fallbackGameId.value
                    ?: ""
                isReplayMode() -> ownerGameId.value ?: ""
                else -> guestGameId.value ?: ""
            }
        }
    }

    fun getLabelText(): String {
        // A null muted counts as not muted, and muted takes priority over the manager check.
        val isMuted = muted.value == true

        return if (isMuted) {
            "qypgt".decodeModulo()
        } else {
            val isManager = roomInfo.value?.isManagerRole == true

            if (isManager) {
                "cfokp".decodeModulo()
            } else {
                "cwfkgpeg".decodeModulo()
            }
        }
    }

    fun updateRoomStatus(status: Int) {
        roomInfo.value?.followRoomStatus = status
        // Fans info is kept only for status 2, the same value isPrivateRoom tests.
        if (status != 2) {
            roomInfo.value?.fansInfo = null
        }
    }

    val isPrivateRoom: Boolean
        get() = roomInfo.value?.followRoomStatus == 2

    val userRole: Int
        get() = userId.value?.toInt() ?: 0

    val isAdmin: Boolean
        get() = isSelf || isManager

    val isManager: Boolean
        get() = "manager" == roomInfo.value?.currentRole

    val isRoomOwner: Boolean
        get() = roomInfo.value?.followRoomStatus == 1

    val isSelf: Boolean
        get() = UserSessionManager.getStoredId() == userId.value

    fun isAnchorMode(): Boolean {
        return roomInfo.value?.roomType == 1
    }

    fun isReplayMode(): Boolean {
        return roomInfo.value?.roomType == 2
    }

    private object RoomIdFactory : () -> String {
        override fun invoke(): String {
            // Evaluated once through the lazy property; storedId 42 at millis 1000 gives
            // "42_1000".
            return UserSessionManager.getStoredId() + "_" + System.currentTimeMillis()
        }
    }

    /**
     * Maps each count to count > 0, so 0 gives false and 3 gives true.
     */
    private class PositiveCountFlow(private val flow: Flow<Int>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(PositiveCountCollector(collector))
        }

        private class PositiveCountCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                downstream.emit(value > 0)
            }
        }
    }

}

// Reverses the rotation applied to printable ASCII characters of stored labels.
private fun String.decodeModulo(): String {
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        // Only codes 33 to 127 are rotated; space and control characters are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharRotation.rotate(code, -33, -2, 94)
            // Folds a negative result up by one full cycle of 94 before re-adding the 33 offset.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

// Same scheme as decodeModulo, rotating the other way through CharShift.
private fun String.decodeShifted(): String {
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        // Same 33 to 127 range and 94-wide wrap as decodeModulo, with shift 2 instead of -2.
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
