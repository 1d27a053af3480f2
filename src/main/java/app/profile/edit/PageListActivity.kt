package app.profile.edit

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * The page list that the settings page names: its entry (NavClickListener kind 0) opens the block
 * list, BlockListActivity, which holds this page's paged list; nothing opens this class.
 */
class PageListActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)
}
