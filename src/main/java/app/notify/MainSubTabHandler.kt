/*
 * Waits briefly and selects the main tab. Then, if the intent names a sub tab, it consumes that
 * extra and reports the matching sub tab, or None when no label matches.
 */
package app.notify

import android.content.Intent
import app.account.model.ObjectWrapper
import app.account.model.SubTab
import app.log.Reporter
import app.main.MainActivity
import kotlinx.coroutines.delay

class MainSubTabHandler(private val host: MainActivity, private val tabType: Int, private val intent: Intent) {

    suspend fun run() {
        delay(200)
        host.tabController!!.selectTab(tabType)
        if (intent.hasExtra("main_sub_tab").not()) return
        val subTab = intent.getStringExtra("main_sub_tab")
        // Once the extra is removed, a later run with this same intent stops right after selecting
        // the tab.
        intent.removeExtra("main_sub_tab")
        if (subTab.isNullOrEmpty()) return
        delay(140)
        Reporter.log(
            (ObjectWrapper(SubTab.values().find {
                it.label() == subTab
            } ?: SubTab.None))
        )
    }

}
