package app.history

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * The record list page whose back button SwitchClickListener kind 7 routes to onBackPressed(). No
 * layout or binding of this page is in the tree: it shows an empty root until the lead supplies one.
 */
class RecordListActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
