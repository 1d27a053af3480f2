package session

import android.os.Build

/** The common parameters sent with every log report: the signed-in user and the device. */
class ReportParamsProvider {
    fun params(): Map<String, String> = mapOf(
        "uid" to SessionStore.get().userId(),
        "did" to SessionStore.get().deviceId,
        "model" to (Build.MODEL ?: ""),
        "os_version" to Build.VERSION.RELEASE.orEmpty(),
    )
}
