package app.trader

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch.DelayedTask

/**
 * State of the phone-code login screen (PayCodeActivity). [countdownRunnable] is the resend countdown
 * (DelayedTask kind 13): each run counts [elapsedSeconds] up, posts the seconds left to [toast]
 * with [enabled] false, and re-posts itself on [handler] every second until the minute is over.
 */
class LoginViewModel : ViewModel() {
    @JvmField
    val tag: String = "LoginViewModel"

    @JvmField
    val errorMessage = MutableLiveData<String>()

    @JvmField
    val loginSuccess = MutableLiveData<Boolean>()

    @JvmField
    val toast = MutableLiveData<String>()

    @JvmField
    val enabled = MutableLiveData<Boolean>()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    var elapsedSeconds: Int = 0

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val countdownRunnable: Runnable = DelayedTask(this, 13)
}
