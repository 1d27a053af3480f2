package app.main.feature.profile.ui.page

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * The guide page the overlay opens at its second step (ClickDispatcher kind 12), with the caller's
 * bundle. No layout or binding of this page is in the tree: it shows an empty root until the lead
 * supplies one.
 */
class GuidePageActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)
}
