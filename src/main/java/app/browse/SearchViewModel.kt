package app.browse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.model.RoundInfo
import app.live.model.ActivityDuration
import app.livedata.BooleanLiveData
import app.livedata.IntLiveData
import app.observe.ApiCall
import app.livedata.StringLiveData

/**
 * Activity-scoped state of a guess round screen: the round result, its load status, the item picked
 * from the status dialog, the round's progress, and the messages line the progress binding shows.
 */
class SearchViewModel : ViewModel() {
    @JvmField
    val messages = StringLiveData()

    val resultData = MutableLiveData<RoundInfo>()

    val loadStatus = IntLiveData(0)

    val pendingItem = MutableLiveData<RoundInfo?>()

    /** The round's progress in percent, which the status dialog's bar follows. */
    val progressPercent = IntLiveData()

    /** Whether the round has finished; the status dialog then refreshes its icon and claims. */
    val finished = BooleanLiveData()

    /** The round's pending schedule request, if one was started; its updates make the status dialog claim. */
    var scheduleCall: ApiCall<ActivityDuration>? = null

    fun loadItems(): ApiCall<ActivityDuration>? = scheduleCall

    companion object {
        /** Posts the round's progress in percent: current out of total, 0 without a total. */
        @JvmStatic
        fun updateProgress(viewModel: SearchViewModel, current: Int, total: Int, status: Int) {
            viewModel.progressPercent.postValue(if (total > 0) current * 100 / total else 0)
        }
    }
}
