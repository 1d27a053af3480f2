package session

import kotlin.jvm.internal.b4

/** Told the outcome of device activation; [failures] counts the failed tries. */
class ActivationCallback(val failures: b4) {
    fun onActivated(deviceId: String) {
        SessionStore.activationTime = System.currentTimeMillis()
        SessionStore.get().deviceId = deviceId
    }

    fun onFailed(code: Int) {
        failures.element++
    }
}
