package app.browse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/**
 * The anchor-info dialog's close countdown (AnchorInfoDialog): [countdownSeconds] left, shown as
 * [countdownText]; [CountdownTickCoroutine] ticks it down once a second and sets [finished] true
 * at 0, which closes the dialog.
 */
class CountdownState : ViewModel() {

    val finished = MutableLiveData<Boolean?>()

    val countdownText = MutableLiveData<String>()

    var countdownSeconds: Int = 0

    var countdownJob: Job? = null
}
