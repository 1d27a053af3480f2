package app.chat10

import androidx.lifecycle.ViewModel
import com.meldedor.videocall.lib_commons.model.TabConfig

/** HomeFragment's tab list holder: the string ids of the home tabs, from the user's tab config. */
class TabTitleProvider : ViewModel() {

    /** The tab list last generated. */
    var tabList: List<Int> = emptyList()

    /**
     * The home tabs (string resource ids, in order) for [tabConfig]. Which config field turns on
     * which tab, and in what order, is shown nowhere in the tree, so no tab is listed.
     */
    fun generateTabList(tabConfig: TabConfig?): List<Int> {
        tabList = ArrayList()
        return tabList
    }
}
