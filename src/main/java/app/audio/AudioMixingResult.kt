package app.audio

import app.ui4.AppLog

/**
 * Checks the code that the engine's startAudioMixing returned (RtcCallManager.awaitState passes it
 * here, -1 when there was no engine): 0 is success, anything else is logged as a failure.
 */
object AudioMixingResult {
    @JvmStatic
    fun check(result: Int): Boolean {
        if (result != 0) {
            AppLog.logInfo("AudioMixingResult", "startAudioMixing failed: $result")
        }
        return result == 0
    }
}
