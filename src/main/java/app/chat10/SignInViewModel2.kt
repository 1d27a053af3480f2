package app.chat10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.toFlowWrapper
import app.http.FormBodies
import app.observe.ApiCall
import app.service.ServiceLocator
import com.meldedor.videocall.lib_commons.model.signin.SignInData
import com.meldedor.videocall.lib_commons.model.signin.SignInItem
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * The daily sign-in dialog's model: the sign-in days (check_in_info_v2), the day to sign next, and
 * the countdown to the next sign-in, held in [sec] and shown as text through [isLoading].
 */
class SignInViewModel2 : ViewModel() {
    val signInItems = MutableLiveData<List<SignInItem>>()
    val nextCheckInDay = MutableLiveData<Int>()

    /** The countdown text the dialog shows while no day can be signed. */
    val isLoading = MutableLiveData<String?>()

    /** Seconds left until the next sign-in; CountdownJob counts it down. */
    var sec = 0

    /** The running CountdownJob, if any. */
    var pendingRequest: Job? = null

    /** The same countdown job, under the name the dialog cancels it by. */
    var job: Job?
        get() = pendingRequest
        set(value) {
            pendingRequest = value
        }

    /** True when a day of the list can be signed now. */
    fun hasSignInReward(): Boolean = signInItems.value?.any { it.canSignIn() } == true

    /**
     * Starts the sign-in info request in this model's scope. The countdown seconds are stored
     * before the list is published, so list observers read the new value.
     */
    fun fetchSignInData(): ApiCall<SignInData> {
        val call = ServiceLocator.getService().getCheckInInfo(FormBodies.formBody()).toFlowWrapper()
        call.dataObserver.observe(null) { data ->
            sec = data.sec
            nextCheckInDay.value = data.nextCheckInDay
            signInItems.value = data.list
        }
        call.observeWithoutOwner(viewModelScope, CoroutineStart.DEFAULT)
        return call
    }
}
