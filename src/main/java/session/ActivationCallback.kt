package session

import kotlin.jvm.internal.Ref

/** Told the outcome of device activation; [failures] counts the failed tries. */
class ActivationCallback(val failures: Ref.IntRef) {
    fun onActivated(deviceId: String) {
        SessionStore.activationTime = System.currentTimeMillis()
        SessionStore.get().deviceId = deviceId
    }

    fun onFailed(code: Int) {
        failures.element++
    }
}
