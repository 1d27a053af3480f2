package app.chat10

import androidx.lifecycle.ViewModel
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.TabConfig

/** HomeFragment's tab list holder: the string ids of the home tabs, from the user's tab config. */
class TabTitleProvider : ViewModel() {

    /** The tab list last generated. */
    var tabList: List<Int> = emptyList()

    /**
     * The home tabs (string resource ids, in order) for [tabConfig]: the match wall (hhf) always,
     * then the live pager (hhh), the moments page (hhd) and the video tab (hhc, the config's video
     * tab flag) when the config turns them on (flag 1, TabConfig's rule). Which ids the other flags
     * add is shown nowhere in the tree.
     */
    fun generateTabList(tabConfig: TabConfig?): List<Int> {
        val tabs = ArrayList<Int>()
        tabs.add(R.string.hhf)
        if (tabConfig?.liveTab == 1) tabs.add(R.string.hhh)
        if (tabConfig?.momentTab == 1) tabs.add(R.string.hhd)
        if (tabConfig?.showVideoUploadTab() == true) tabs.add(R.string.hhc)
        tabList = tabs
        return tabs
    }
}
