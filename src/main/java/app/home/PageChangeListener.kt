/*
 * Reacts to page selection in HomeFragment's ViewPager2 by mapping the position to a
 * string-resource tab id and updating the fragment. Every selection logs old and new positions,
 * sets pendingTab, posts the tab event and toggles the bottom container and action icon by tab id.
 * Only a position differing from selectedTab also switches content, sends tracking and may trigger
 * the loader.
 */
package app.home

import androidx.viewpager2.widget.ViewPager2
import app.core3.RankManager
import app.dialog.callback.ViewUtils
import app.log.LogUtils
import app.telemetry3.UiUtils
import strings.StringDecoder
import com.meldedor.videocall.R
import unnamed.ImageCaptureHelper

class PageChangeListener(
    val fragment: HomeFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, offsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, offsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val tag = StringDecoder.decodeText("KocigOckpHtci")
        val builder = StringBuilder()
        ImageCaptureHelper.appendResolvedPair("qpRcigUgngevgf pgy rqukvkqp?", builder, position, "  qnf uvcvRqukvkqp?")
        LogUtils.appendAndLog(builder, fragment.selectedTab, tag)
        val currentTab = fragment.tabIds
        // A null tabIds or an out-of-range position gives id 0; for example, three ids and
        // position 4 yield 0, which hides the bottom container and the action icon.
        val newTabId = if (position < (currentTab?.size ?: 0) && currentTab != null) {
            currentTab.getOrNull(position) ?: 0
        } else {
            0
        }
        fragment.pendingTab = newTabId

        HomeFragment.postTabEvent(position, newTabId)
        if (newTabId == R.string.q2l || newTabId == R.string.q00) {
            ViewUtils.show(fragment.bottomContainer)
        } else {
            ViewUtils.hide(fragment.bottomContainer)
        }
        fragment.actionIcon?.let {
            UiUtils.setVisibleOrGone(it, newTabId == R.string.q2m && RankManager.lock.getValue() == true)
        }
        // All steps above run even when the same position is selected again; this guard only keeps
        // content loading and tracking from repeating.
        if (fragment.selectedTab == position) return
        fragment.selectedTab = position
        fragment.currentPosition = position
        fragment.loadTabContent(position)
        fragment.trackTabClick(StringDecoder.decodeText("enkem"))
        fragment.trackTabClick(StringDecoder.decodeText("ujqy"))
        if (fragment.tabIds?.getOrNull(position) == R.string.q2m) {
            fragment.homeViewModel?.loader?.invoke(0)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }
}
