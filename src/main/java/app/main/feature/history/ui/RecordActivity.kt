package app.main.feature.history.ui

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * The record page whose back button ClickDispatcher kind 5 routes to finish(). No layout or binding of this page is in the tree: it shows an empty root until the lead
 * supplies one.
 */
class RecordActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)
}
