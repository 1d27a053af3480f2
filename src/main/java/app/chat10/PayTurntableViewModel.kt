/*
 * Holds the state of a paid turntable: a config restored from SavedStateHandle under a key rebuilt
 * character by character, and a status flow that nothing in this class writes. playTurntable calls
 * the lottery endpoint, converts its app.net.result outcome into app.net3 Result2 and reports it.
 * It then adjusts the remaining times in the config and saves every non-null updated config
 * through PrefCache. Error code "1003" zeroes the times, "1002" emits on the shared
 * turntableEvents flow, and a success decrements the times by one without going below zero.
 */
package app.chat10

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.meldedor.lib.frame.network.model.NetException
import com.meldedor.videocall.lib_commons.model.turntable.PayTurntableConfig
import com.meldedor.videocall.lib_commons.model.turntable.PayTurntablePlayResult
import com.meldedor.videocall.lib_commons.model.turntable.PayTurntableStatus
import app.CharShift
import app.account4.PrefCache
import app.api.MainApi
import app.crypto.decode
import app.net3.Result2
import app.net3.ServiceFactory
import app.net3.ResultKt
import app.ui4.AppLog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet

/**
 * 大轮盘
 */
class PayTurntableViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * PrefCache is used here only to persist updated turntable configs.
     */
    private val dispatchers = PrefCache
    /**
     * Starts as null; no code in this class assigns it.
     */
    private val statusState = MutableStateFlow<PayTurntableStatus?>(null)
    val statusFlow = statusState.asStateFlow()
    /**
     * The initial config comes from saved state; when the key is absent it is null, and every
     * later update keeps it null, so nothing is saved.
     */
    private val configState: MutableStateFlow<PayTurntableConfig?> = run {
        // 逐字符还原编码字符串
        val chars = CharArray(6)
        for (index in 0 until 6) {
            var code = "eqphki"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MutableStateFlow(savedStateHandle.get<PayTurntableConfig>(String(chars)))
    }
    val configFlow = configState.asStateFlow()

    /**
     * RepositoryProvider acts as the lazy initializer, so the service is created on the first
     * playTurntable call.
     */
    private val repository by lazy(RepositoryProvider)

    suspend fun playTurntable(configId: Int): Result2<PayTurntablePlayResult> {
        // The API answers with app.net.result's Result2; callers get the same outcome as app.net3's.
        val raw = repository.getPayTurntableLottery(configId)
        // Anything that is not a Success is treated as a Failure through the cast, and its
        // throwable is carried over.
        val result: Result2<PayTurntablePlayResult> = if (raw is app.net.result.Success<PayTurntablePlayResult>) {
            Result2.Success(raw.value)
        } else {
            Result2.Failure((raw as app.net.result.Failure<*>).throwable)
        }
        // Every result is passed to reportError before the local handling below.
        ResultKt.reportError(result)
        if (result is Result2.Failure) {
            val error = result.exception
            if (error is NetException) {
                AppLog.d(decode("Rc{VwtpvcdngXkgyOqfgn"), decode("uvctvRc{Vwtpvcdng qpPgvGzegrvkqp ") + error.code)
                // Error codes other than "1003" and "1002" are only logged.
                when (error.code) {
                    "1003" -> {
                        // updateAndGet applies the change atomically and returns the new value; a
                        // null config stays null.
                        val config = configState.updateAndGet {
                            it?.copy(
                                times = 0,
                            )
                        }
                        if (config != null) {
                            dispatchers.saveTurntableConfig(config)
                        }
                    }

                    "1002" -> turntableEvents.emit(Unit)
                }
            }
        }

        when (result) {
            is Result2.Success -> {
                val data = result.value
                // Three remaining times become 2, and 0 stays 0. A null config or null times makes
                // the whole config null.
                val config = configState.updateAndGet {
                    val times = it?.times ?: return@updateAndGet null
                    it.copy(times = (times - 1).coerceAtLeast(0))
                }
                if (config != null) {
                    dispatchers.saveTurntableConfig(config)
                }

                AppLog.i(decode("Rc{VwtpvcdngXkgyOqfgn"), decode("uvctvRc{Vwtpvcdng uweeguu ") + data)
            }

            is Result2.Failure -> {
                val error = result.exception
                AppLog.d(decode("Rc{VwtpvcdngXkgyOqfgn"), decode("uvctvRc{Vwtpvcdng hcknwtg ") + error)
            }
        }

        // The converted result is returned unchanged, so callers can act on the same success or
        // failure.
        return result
    }

    companion object {
        /**
         * Lives in the companion object, so every instance and every collector share one flow.
         */
        val turntableEvents = MutableSharedFlow<Unit>()
    }

    /**
     * Each invoke creates a new MainApi service. The lazy delegate calls it only once per view
     * model.
     */
    object RepositoryProvider : Function0<MainApi> {
        override fun invoke(): MainApi {
            return ServiceFactory.createService(MainApi::class.java, true, true)
        }
    }
}
