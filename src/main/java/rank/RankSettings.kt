package rank

import androidx.lifecycle.MutableLiveData
import com.meldedor.videocall.lib_commons.model.RankUpdateDateConfig

/** The rank switches and refresh dates the app config delivers (ConfigViewModel fills them). */
object RankSettings {
    /** Whether the super-win rank is shown. */
    @JvmStatic
    var showSuperWin: Boolean = false

    /** Whether the global rank entry is shown; observed by the rank pages. */
    @JvmField
    val showGlobalRank = MutableLiveData<Boolean>()

    /** When the ranks are refreshed. */
    @JvmStatic
    var updateDateConfig: RankUpdateDateConfig? = null
}
