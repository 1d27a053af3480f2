package app.observe

import androidx.lifecycle.Observer
import app.history.HistoryActivity
import com.meldedor.videocall.lib_commons.model.withdraw.FinishStatus

/**
 * Observer of HistoryActivity's view model. Kind 0 is the month's task finish status: the loading
 * dialog closes and the days go into the list (a failed load, null, empties it).
 */
class ObserverAdapter(private val activity: HistoryActivity, private val kind: Int) : Observer<FinishStatus?> {
    override fun onChanged(value: FinishStatus?) {
        when (kind) {
            0 -> {
                activity.dialog.dismiss()
                activity.adapter?.setNewData(value?.list)
            }
        }
    }
}
