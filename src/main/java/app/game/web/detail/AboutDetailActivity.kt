package app.game.web.detail

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * The detail page that a long press on the about page's message line opens (LongClickLauncher). No
 * layout or binding of this page is in the tree: it shows an empty root until the lead supplies one.
 */
class AboutDetailActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)
}
