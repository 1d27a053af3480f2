package app.chat10

import app.status2.UserSessionManager
import app.ui.base.BaseViewModel
import app.ui8.RetryState

/**
 * View model of the about page. liveData is the session text shown (and copied on long press)
 * once the version text has been tapped [TAPS] times; [state] counts those taps.
 */
class SessionViewModel : BaseViewModel<String>() {

    @JvmField
    val state = RetryState(TAPS, TAP_WINDOW_MS, null) {
        liveData.postValue(UserSessionManager.getStoredId())
    }

    /** The session notice CampaignRewardFragment's back button toasts (its message); null until one is set. */
    @JvmField
    var sessionInfo: Throwable? = null

    companion object {
        const val TAPS = 5
        const val TAP_WINDOW_MS = 1000L
    }
}
