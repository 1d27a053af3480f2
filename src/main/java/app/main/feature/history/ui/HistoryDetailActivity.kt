package app.main.feature.history.ui

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * The history detail page whose back button ClickDispatcher kind 6 routes to onBackPressed(). No layout or binding of this page is in the tree: it shows an empty root until the lead
 * supplies one.
 */
class HistoryDetailActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)
}
