package app.fetch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meldedor.videocall.lib_commons.model.withdraw.DetailRecordInfo
import com.meldedor.videocall.lib_commons.model.withdraw.FinishStatus
import com.meldedor.videocall.lib_commons.model.withdraw.UserTask
import com.meldedor.videocall.lib_commons.model.withdraw.WithDrawInfo

/** State of the income/withdraw screens; the Fetch*Task loaders fill it from the server. */
class WithdrawViewModel : ViewModel() {
    /** The month's task finish status (FetchInfoTask). */
    val finishStatus = MutableLiveData<FinishStatus?>()

    /** The month's withdraw records (FetchItemsTask). */
    val withdrawList = MutableLiveData<List<WithDrawInfo>?>()

    /** Income record totals and days of a period (FetchMessageTask); a failure posts [message] instead. */
    val recordDetail = MutableLiveData<DetailRecordInfo?>()
    val message = MutableLiveData<String?>()

    /** The user's task list (FetchDefaultTask); null when the request failed. */
    val userTask = MutableLiveData<UserTask?>()

    /** Text the screens show in their title/badge, set by the loaders and the screens. */
    val errorMessage = MutableLiveData<String>()

    /** Result code of a withdraw request (-1 = failed; 6001..6005 server reasons). */
    val statusCode = MutableLiveData<Int?>()
}
