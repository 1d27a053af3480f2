package app.chat6

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the latest status of the data sync that follows an IM login. */
object LoginSyncMonitor {
    @JvmField
    val loginSyncStatusFlow = MutableStateFlow(LoginSyncStatus.NO_BEGIN)
}
