package app.observer

import androidx.lifecycle.Observer
import app.history.MonthlyRecordFragment
import com.meldedor.videocall.lib_commons.model.withdraw.WithDrawInfo

/**
 * Observer of MonthlyRecordFragment's withdraw list: the loading dialog closes and the month's
 * records go into the list (a failed load, null, empties it).
 */
class AudioFileProvider(private val fragment: MonthlyRecordFragment) : Observer<List<WithDrawInfo>?> {
    override fun onChanged(value: List<WithDrawInfo>?) {
        fragment.loadingDialog.dismiss()
        fragment.adapter?.setNewData(value)
    }
}
