package app.browse

import androidx.lifecycle.ViewModel
import app.crypto.MediaInfo
import app.livedata.ObservableLiveData

/**
 * The PK match model shared by a room activity's controllers. PrileTecViewHolder reports a failed
 * match through [onViewBound]; PrileTecFragment treats every value on [liveData] as a match failure.
 * [mediaInfo] is the detail bindings' variable, whose title they show.
 */
class DetailModel : ViewModel() {

    val liveData = ObservableLiveData<Boolean>(null)

    var mediaInfo: MediaInfo? = null

    /** Reports a failed match to the observers of [liveData]. */
    fun onViewBound() {
        liveData.postValue(true)
    }

    /** Called after every handled PK state command; nothing in the tree shows work for it. */
    fun onMatchResult() {
    }
}
