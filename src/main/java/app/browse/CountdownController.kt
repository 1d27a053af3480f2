package app.browse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The PK round's countdown, shared (activity scoped) by the room's PK views. [startCountdown]
 * ticks once a second: [countdown] holds the seconds left and [messageText] the same as "mm:ss".
 * When a settling countdown reaches 0, [endedFlag] turns true and the room goes back to solo live.
 * [roomId] and [enabled] are the room and flag the result view saw last.
 */
class CountdownController : ViewModel() {

    var roomId: String? = null

    var enabled: Boolean = false

    val messageText = MutableLiveData<String?>()

    val endedFlag = MutableLiveData<Boolean?>()

    val countdown = MutableLiveData<Int?>()

    var countdownJob: Job? = null

    /**
     * Restarts the countdown from [seconds]. [isCurrentRoom] does not change the count; a
     * [settling] countdown is the round's last phase, so only its end is reported in [endedFlag].
     */
    fun startCountdown(seconds: Int, isCurrentRoom: Boolean, settling: Boolean) {
        countdownJob?.cancel()
        endedFlag.value = false
        countdownJob = viewModelScope.launch {
            for (left in seconds downTo 0) {
                countdown.value = left
                messageText.value = String.format(Locale.US, "%02d:%02d", left / 60, left % 60)
                if (left > 0) delay(1000L)
            }
            if (settling) endedFlag.value = true
        }
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }
}
