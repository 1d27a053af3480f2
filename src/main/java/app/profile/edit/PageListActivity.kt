package app.profile.edit

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * The page list that SettingsActivity's primaryNavEntry opens (NavClickListener kind 0). No layout or
 * binding of this page is in the tree: it shows an empty root until the lead supplies one.
 */
class PageListActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)
}
