/*
 * Turns a LiveData stream of LiveRoomInfo into Boolean StateFlows for observers, and keeps a
 * per-room counter in the Room database. The room info and an enabled flag are merged into one
 * deduplicated flow of PartOpenFeatures. Each state maps that flow and starts eagerly in the given
 * scope, so all states are live as soon as the object is built. The init block keeps the enabled
 * flag in step with each new room info. loadDeviceRoomConfig reads the stored config through
 * fetchDeviceRoomConfig, adds one to its count and writes it back.
 */
package app.live.mic

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.core2.App
import app.dao.DeviceRoomConfigDao
import com.meldedor.videocall.lib_commons.database.DatingDataBase
import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import app.internal.c4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class LiveRoomViewModel(
    val scope: CoroutineScope,
    val roomInfo: LiveData<LiveRoomInfo>
) {
    val configRepository: DeviceRoomConfigDao = DatingDataBase.DatabaseHelper.getInstance(App.Provider.getInstance()).deviceRoomConfigDao()
    val roomInfoFlow: Flow<LiveRoomInfo> = roomInfo.asFlow().filterNotNull()
    /**
     * Seeded from the current LiveData value so the states have a starting value before any
     * emission; it is false while roomInfo holds no value, and the init block overwrites it
     * afterwards.
     */
    val isEnabledState = MutableStateFlow(roomInfo.value?.isSwitchEnabled == true && !c4.isAnchorOrInterviewee())
    /** Whether the switch is checked (PipLiveRoomController.isFloatingAllowed: floating only while unchecked). */
    @JvmField
    val checked = MutableStateFlow(false)
    /**
     * combine emits only after both sources have produced a value, so no state changes until
     * roomInfo holds a non-null value; distinctUntilChanged drops a pair equal to the previous
     * one.
     */
    val combinedFlow: Flow<Pair<LiveRoomInfo, PartOpenFeatures>> = combine(isEnabledState, roomInfoFlow) { isEnabled, roomInfo ->
        roomInfo to PartOpenFeatures(roomInfo, isEnabled)
    }.distinctUntilChanged()

    /**
     * Until the first pair arrives, the value is the inverse of the enabled flag.
     */
    val firstState: StateFlow<Boolean> = combinedFlow
        .transformLatest { (_, features) ->
            val (roomClosed, _, requestedPlayer, hasAudio, device) = features
            // For an open room the state is just the negation of the third component; for example
            // requestedPlayer true gives false.
            if (!roomClosed) {
                emit(!requestedPlayer)
                return@transformLatest
            }

            if (hasAudio) {
                emit(true)
            } else {
                val deviceId = if (device != null) "" else ""
                emit(roomClosed || deviceId != 0.toString())
            }
        }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = !isEnabledState.value
        )

    val secondState: StateFlow<Boolean> = combinedFlow.map { (_, features) ->
        val (roomClosed, _, requestedPlayer, hasAudio, _) = features
        if (!roomClosed) {
            return@map !requestedPlayer
        }
        if (hasAudio) true else !hasAudio
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = !isEnabledState.value
    )

    val thirdState: StateFlow<Boolean> = combinedFlow.map { (_, features) ->
        val (_, onlineCount, _, hasAudio, _) = features
        // True only when c4.isAnchorOrInterviewee() returns true and either the count is above
        // zero or hasAudio is set.
        if (c4.isAnchorOrInterviewee() && (onlineCount > 0 || hasAudio)) {
            true
        } else {
            false
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    val fourthState: StateFlow<Boolean> = combinedFlow.map { (_, features) ->
        val (_, onlineCount, _, hasAudio, deviceId) = features

        val deviceInfo = deviceId ?: ""
        // Branches are tried in order and the first match wins; a null deviceId counts as empty.
        // Example: c4 check false, count 0, hasAudio true, deviceId "x" reaches the third branch
        // and gives true.
        when {
            c4.isAnchorOrInterviewee() && (onlineCount > 0 || hasAudio) -> false
            !c4.isAnchorOrInterviewee() && onlineCount > 0 -> true
            hasAudio && deviceInfo.isNotEmpty() -> true
            !hasAudio && deviceInfo.isEmpty() -> true
            else -> false
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    val fifthState: StateFlow<Boolean> = combinedFlow.map { (_, features) ->
        val (_, onlineCount, _, hasAudio, deviceId) = features

        val deviceInfo = deviceId ?: ""
        when {
            // When the c4 check is true, the result is the inverse of thirdState's condition.
            // Otherwise a positive count gives false; with count 0, hasAudio false and a null
            // deviceId the result is false.
            c4.isAnchorOrInterviewee() -> !(onlineCount > 0 || hasAudio)
            onlineCount > 0 -> false
            hasAudio && deviceInfo.isNotEmpty() -> true
            !hasAudio && deviceInfo.isEmpty() -> false
            else -> true
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    val sixthState: StateFlow<Boolean> = combinedFlow.map { (_, features) ->
        val (_, onlineCount, audioAllowed, _, _) = features
        when {
            // A positive count forces true; otherwise the third component passes through
            // unchanged.
            onlineCount > 0 -> true
            else -> audioAllowed
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    val seventhState: StateFlow<Boolean> = combinedFlow.map { (_, features) ->
        val (_, onlineCount, _, _, _) = features
        when {
            // True exactly when the count is zero or below.
            onlineCount > 0 -> false
            else -> true
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    val eighthState: StateFlow<Boolean> = combinedFlow.map { (_, features) ->
        val (_, onlineCount, requestedPlayer, hasAudio, _) = features
        when {
            // A positive count forces true; otherwise the result is the negation of the third
            // component.
            onlineCount > 0 -> true
            else -> !requestedPlayer
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    init {
        scope.launch {
            // Runs for the life of scope; each new room info recomputes the flag, which feeds
            // combinedFlow again.
            roomInfoFlow.collect { roomInfo ->
                isEnabledState.value = roomInfo.isSwitchEnabled && !c4.isAnchorOrInterviewee()
            }
        }
    }

    /**
     * With no room info the empty string is used as the id. Any throw in the read or the insert is
     * caught, so no count is written. Example: a stored count of 2 is written back as 3; with
     * nothing stored, 1 is written.
     */
    suspend fun loadDeviceRoomConfig() {
        try {
            val roomId = roomInfo.value?.roomId ?: ""
            val roomConfig = fetchDeviceRoomConfig(roomId)
            val incrementedConfig = roomConfig.copy(partOpenChatCount = roomConfig.partOpenChatCount + 1)

            configRepository.insertRoomConfig(incrementedConfig)
        } catch (ex: Throwable) {
            // Failures are ignored
        }
    }

    suspend fun fetchDeviceRoomConfig(roomId: String): DeviceRoomConfig {
        return try {
            // The value returned here is used as the current config; a null result or any throw
            // gives a new config with count 0.
            val existingConfig = configRepository.deleteRoomConfig(roomId)
            existingConfig ?: DeviceRoomConfig(roomId, 0)
        } catch (ex: Throwable) {
            DeviceRoomConfig(roomId, 0)
        }
    }
}
